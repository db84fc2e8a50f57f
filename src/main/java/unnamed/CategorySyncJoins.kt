/*
 * Thin joins for CategorySyncAction (refreshing one Xtream movie or series category), handing on
 * to what the repository already uses for the same work (refreshCategoryItems): the panel's
 * player_api address for the category and stream lists, the panel root (XtreamSource.baseUrl) as
 * the server URL stream links are built on, deleteByGroup for the category's stored rows, and the
 * repository's mergeMovie / mergeSeries to keep each stored row's user state (favourite, watch
 * info) on the fresh rows before they are written.
 */
package unnamed

import com.google.gson.JsonElement
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

val XtreamSource.serverUrl: String
    get() = baseUrl

suspend fun IptvRepositoryImpl.fetchVodCategories(source: XtreamSource): JsonElement =
    xtreamApi.getVodCategories(source.apiUrl, source.username, source.password)

suspend fun IptvRepositoryImpl.fetchSeriesCategories(source: XtreamSource): JsonElement =
    xtreamApi.getSeriesCategories(source.apiUrl, source.username, source.password)

suspend fun IptvRepositoryImpl.fetchAllMoviesByCategory(source: XtreamSource, categoryId: String): List<XtreamVodStreamDto?> =
    xtreamApi.getVodStreams(source.apiUrl, source.username, source.password, categoryId)

suspend fun IptvRepositoryImpl.fetchAllSeriesByCategory(source: XtreamSource, categoryId: String): List<XtreamSeriesDto?> =
    xtreamApi.getSeries(source.apiUrl, source.username, source.password, categoryId)

suspend fun IptvRepositoryImpl.deleteMovieCategorySection(playlistId: String, categoryName: String) =
    movieDao.deleteByGroup(playlistId, categoryName)

suspend fun IptvRepositoryImpl.deleteSeriesCategorySection(playlistId: String, categoryName: String) =
    seriesDao.deleteByGroup(playlistId, categoryName)

suspend fun IptvRepositoryImpl.upsertMoviesPreservingWatchInfo(movies: List<MovieEntity>, existingById: Map<String, MovieEntity>) =
    movieDao.insertAll(movies.map { IptvRepositoryImpl.mergeMovie(it, existingById[it.id]) })

suspend fun IptvRepositoryImpl.upsertSeriesPreservingWatchInfo(series: List<SeriesEntity>, existingById: Map<String, SeriesEntity>) =
    seriesDao.insertAll(series.map { IptvRepositoryImpl.mergeSeries(it, existingById[it.id]) })

/*
 * Joins for MediaSearchFlow (global search: local movies and series of the searched
 * playlists). MediaQueryCallable is the first commit's generated DAO block QueryBlock under the
 * name MediaSearchFlow uses: its kinds 6/13 are searchMovies/searchSeries (name or group LIKE the
 * escaped query) and 7/12 queryByTitleKey (titleKey LIKE the term), the same statements the movie
 * and series DAOs run. The DAO flows and the playlist filter are written from the same caller.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import kotlinx.coroutines.flow.Flow

typealias MediaQueryCallable = QueryBlock

/** Movies of the given ids, again on every change of the movies table. */
fun MovieDao.getMoviesByIdsFlow(ids: List<String>): Flow<List<MovieEntity>> = getMoviesByIds(ids)

/** Series of the given ids, again on every change of the series table. */
fun SeriesDao.getSeriesByIdsFlow(ids: List<String>): Flow<List<SeriesEntity>> = getSeriesByIds(ids)

/** The saved movies that belong to one of the searched playlists, in their order. */
@JvmName("filterUnseenMovies")
fun List<MovieEntity>.filterUnseenItems(playlistIds: Set<String>): List<MovieEntity> = filter { it.playlistId in playlistIds }

/** The saved series that belong to one of the searched playlists, in their order. */
@JvmName("filterUnseenSeries")
fun List<SeriesEntity>.filterUnseenItems(playlistIds: Set<String>): List<SeriesEntity> = filter { it.playlistId in playlistIds }

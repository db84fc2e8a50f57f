/*
 * Joins for VodMetadataFetcher (the first commit's Xtream VOD detail refresh): the movie DAO's
 * lookup and bulk save under the names it calls, the repository's movie cache TTL (movieCacheTtlMs,
 * one week), and the settings flow it reads the app language from (AccountSettingsStore.settingsFlow).
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.Flow

suspend fun MovieDao.findMovie(id: String): MovieEntity? = getById(id)

suspend fun MovieDao.saveAll(movies: List<MovieEntity>) = insertAll(movies)

val IptvRepositoryImpl.cacheTtlMs: Int
    get() = movieCacheTtlMs

val AccountSettingsStore.forceMaxQuality: Flow<AppSettings>
    get() = settingsFlow

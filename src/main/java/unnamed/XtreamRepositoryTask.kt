/*
 * Reads one movie together with its playlist's movies as a flow, checks a playlist's stored
 * credentials against the Xtream player API, and wipes cached data for an id. All three methods
 * use the repository given at construction and the single id, which is a movie id in collectMovie
 * and a playlist id in the other two methods.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

class XtreamRepositoryTask(
    private val repository: IptvRepositoryImpl,
    private val id: String,
) {
    suspend fun collectMovie(collector: FlowCollector<List<Any?>>) {
        val movieDao = repository.movieDao
        val entity = movieDao.findMovie(id)
        // A missing movie ends the call after one empty list, and no database flow is started.
        if (entity == null) {
            collector.emit(emptyList())
            return
        }
        val matchKey = IptvRepositoryImpl.movieDedupKey(entity)
        // A blank backdrop falls back to the logo
        val requestedThumb = entity.backdropUrl?.takeIf { it.isNotBlank() } ?: entity.logo
        // Keeps only the part before the first '?', so "a.jpg?w=300" gives "a.jpg"; with neither
        // backdrop nor logo the result is empty.
        val normaliseUrl = (requestedThumb ?: "").substringBefore('?')
        val playlistId = entity.playlistId
        // Room re-runs this query whenever the movies table changes, so the details flow can emit
        // again after each change.
        val playlistMovies = createFlow(movieDao.database, false, arrayOf("movies"), SingleArgQuery(playlistId, 25))
        val details = MediaEntityCollector(playlistMovies, repository, entity, normaliseUrl, matchKey, id, 0)
            .flowOn(Dispatchers.Default)
        collector.emitAll(details)
    }

    internal suspend fun authenticateXtream(): Any? {
        val playlist = repository.playlistDao.getPlaylist(id)
        // Only XTREAM playlists with both username and password are tried; anything else returns
        // null without a network call.
        if (playlist == null || playlist.type != "XTREAM") return null
        val username = playlist.username ?: return null
        val password = playlist.password ?: return null
        // A missing url gives an empty base before the API path is appended.
        val endpoint = normalizeBaseUrl(playlist.url ?: "") + "/player_api.php"
        // Any failure of the request yields null
        return runCatching {
            repository.xtreamApi.authenticate(endpoint, username, password).userInfo
        }.getOrNull()
    }

    internal suspend fun clearCaches() {
        // The statement runs as a writable transaction first; the in-memory caches are emptied
        // only after it returns.
        performSuspending(repository.playlistDao.database, false, true, SingleArgStatement(id, 4))
        repository.movieCache.clear()
        repository.movieStampsByKey.clear()
        // Failures while editing the stored settings are ignored
        runCatching {
            repository.appSettings.context.dataStore.edit(PreferencesCleanup(id, null, 3))
        }
    }
}

/*
 * Written from their caller, WatchHistorySyncJob (the cloud sync of watch history and watched
 * marks): the active profile id, the account's "enabled" state (signed in, as the other cloud syncs check
 * uiState.loggedIn), the history upload (POST /api/history, as PushSyncSuspendLambda builds it),
 * the history tombstones store's writer (the "profile\u0001url" -> time pairs getHistoryTombstones
 * reads), the repository's watched-mark DAO, and the DAO reads and writes the job calls: a
 * profile's watched marks, an episode position in one playlist and the playlists holding a
 * provider series id. New SQL takes values as parameters. syncAccountLists runs the job and
 * FavoriteSyncCoroutine where the account's other data syncs.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.remote.account.CloudHistoryEntry
import com.obdadex.iptvstream.data.remote.account.HistoryPushRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The account's favourites, and the active profile's watch history of [playlistId] and watched marks, both ways:
 * favoriteSyncCoroutine with [playlistId] as the fallback server, then WatchHistorySyncJob on [playlistId]. A failed
 * step leaves the others to run. Runs in syncOnStart and after a sign-in on the Splash screen.
 */
suspend fun IptvRepositoryImpl.syncAccountLists(playlistId: String, scope: CoroutineScope) {
    runCatching { favoriteSyncCoroutine(playlistId, scope) }
    val job = WatchHistorySyncJob(this, playlistId)
    runCatching { job.syncHistory(scope) }
    runCatching { job.syncWatched(scope) }
}

/** The active profile's id ("" for none), under the name the job calls. */
suspend fun IptvRepositoryImpl.activeProfileId(): String = activeProfile()

/** Cloud sync runs only while an account is signed in. */
val AccountState.enabled: Boolean get() = loggedIn

/** Uploads history entries of the profile; true when the server answers ok. */
suspend fun CloudAccountManager.uploadHistory(entries: List<CloudHistoryEntry>, profileId: String): Boolean =
    CloudAccountManager.isOkResponse(
        callAuthenticated { accountApi.pushHistory(it, HistoryPushRequest(entries, profile = profileId)) }
    )

/** Records that the profile's history entry of the url was removed at the given time (the later time is kept). */
suspend fun AccountSettingsStore.markDeleted(profileId: String, url: String, at: Long) {
    AppGraph.get(context).edit { prefs ->
        val pairs = parseLongPairs(prefs[AppHelpers.historyTombstonesKey]).toMutableMap()
        val key = "$profileId\u0001$url"
        pairs[key] = maxOf(pairs[key] ?: 0L, at)
        prefs[AppHelpers.historyTombstonesKey] = pairs.entries.joinToString("\u0002") { "${it.key}\u0001${it.value}" }
    }
}

val IptvRepositoryImpl.watchedMarkDao: WatchedMarkDao get() = appDatabase.watchedMarkDao()

/** Every watched mark of the profile, removed ones included. */
suspend fun WatchedMarkDao.getAll(profileId: String): List<WatchedMarkEntity> =
    performSuspending(database, true, false) { connection ->
        connection.prepare(
            "SELECT `key`, profileId, title, seriesId, epId, at, removed, playlistId FROM watched_marks WHERE profileId = ?"
        ).use { s ->
            s.bindText(1, profileId)
            val out = ArrayList<WatchedMarkEntity>()
            while (s.step()) {
                out.add(
                    WatchedMarkEntity(
                        s.getText(0), s.getText(1), s.getText(2), s.getText(3), s.getText(4),
                        s.getLong(5), s.getLong(6) != 0L, s.getText(7),
                    )
                )
            }
            out
        }
    }

/** Stores the playback position of the episode row with the id in the playlist. */
suspend fun EpisodeDao.updatePosition(id: String, position: Long, playlistId: String) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE episodes SET playbackPosition = ? WHERE id = ? AND playlistId = ?").use { s ->
            s.bindLong(1, position)
            s.bindText(2, id)
            s.bindText(3, playlistId)
            s.step()
        }
    }
}

/** The playlists holding a series with the provider's series id. */
suspend fun SeriesDao.playlistIds(seriesId: Int): List<String> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT DISTINCT playlistId FROM series WHERE seriesId = ?").use { s ->
            s.bindLong(1, seriesId.toLong())
            val out = ArrayList<String>()
            while (s.step()) out.add(s.getText(0))
            out
        }
    }

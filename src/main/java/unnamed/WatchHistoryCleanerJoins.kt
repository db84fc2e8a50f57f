/*
 * Written from their caller WatchHistoryCleaner (PlaylistUpdater.kt, "clear per source"):
 * the stores it clears, joined to what the build holds. The history rows are the watch history
 * DAO's (one playlist and profile); the removal records are the history tombstones
 * AccountSettingsStore.markDeleted writes (the cloud sync skips removed entries); unmark keeps the
 * profile's watched mark as removed in the watched marks DAO. No file of the build keeps resume
 * positions or cached stream addresses apart from the history rows, so ResumePositions and
 * clearCachedStream are the smallest stores under those names: per-key entries in the app's
 * preferences that the cleaner removes.
 */
package unnamed

import android.content.Context
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** The profile's history rows of one playlist, newest first. */
suspend fun WatchHistoryDao.getForPlaylist(playlistId: String, profileId: String): List<WatchHistoryEntity> =
    getHistory(playlistId, profileId)

/** Deletes the profile's history rows of one playlist. */
suspend fun WatchHistoryDao.deleteForPlaylist(playlistId: String, profileId: String) = clear(playlistId, profileId)

/** The history removal records (tombstones) of the repository's settings store. */
class HistoryRemovals(private val store: AccountSettingsStore) {
    suspend fun recordRemoval(profileId: String, url: String, at: Long) = store.markDeleted(profileId, url, at)
}

val IptvRepositoryImpl.progressRepository: HistoryRemovals get() = HistoryRemovals(appSettings)

/** The profile's watched marks. */
class WatchedMarks(private val dao: WatchedMarkDao) {
    /** Keeps the mark under [key] as removed (a mark that does not exist is left alone). */
    suspend fun unmark(key: String, profileId: String) {
        val mark = dao.get(profileId, key) ?: return
        dao.upsert(mark.copy(removed = true, at = System.currentTimeMillis()))
    }
}

val IptvRepositoryImpl.watchedMarks: WatchedMarks get() = WatchedMarks(appDatabase.watchedMarkDao())

/** Resume positions kept per content key. */
object ResumePositions {
    private const val PREFS = "resume_positions"

    fun remove(context: Context, key: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}

/** Forgets the stream address cached for a content key. */
fun clearCachedStream(context: Context, key: String) {
    context.getSharedPreferences("stream_cache", Context.MODE_PRIVATE).edit().remove(key).apply()
}

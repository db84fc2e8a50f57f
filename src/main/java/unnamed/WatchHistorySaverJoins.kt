/*
 * Written from its caller, WatchHistorySaver (saving playback progress): the
 * history tombstone tasks it runs on the settings store's executor (BlacklistStampTask records
 * that the profile's entry of a stream URL was removed, the "profile\u0001url" -> time pair that
 * WatchHistorySyncJob reads through getHistoryTombstones; UnblacklistStampTask drops that pair so
 * the entry syncs again), DaoLambda (the watch-history row write run by runDatabaseTask, a thin
 * hand-on to Room's performSuspending), the cloud history calls (deleteEntry sends POST
 * /api/history's `delete` field, uploadEntries hands on to uploadHistory), the title key of a
 * film or of an episode's series, and the episode row by id. The insert is the SQL of
 * WatchHistoryDao_Impl.upsert, values as parameters.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.remote.account.CloudHistoryEntry
import com.obdadex.iptvstream.data.remote.account.HistoryPushRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentType
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

/** The executor the settings store's writes run on: the IO pool. */
val AccountSettingsStore.executor: Executor get() = Dispatchers.IO.asExecutor()

/** The executor as a coroutine dispatcher (the IO pool's executor gives back Dispatchers.IO). */
fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

/** Runs [block] on one of [db]'s connections (Room's performSuspending). */
suspend fun runDatabaseTask(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
    DatabaseCalls.perform<Any?>(db, isReadOnly, inTransaction, block)

/** Records that the profile's history entry of [url] was removed at [at]. */
class BlacklistStampTask(
    private val store: AccountSettingsStore,
    private val profileId: String,
    private val url: String,
    private val at: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.markDeleted(profileId, url, at)
}

/** Forgets a removal of the profile's history entry of [url], so the entry is uploaded again. */
class UnblacklistStampTask(
    private val store: AccountSettingsStore,
    private val profileId: String,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppGraph.get(store.context).edit { prefs ->
            val pairs = store.parseLongPairs(prefs[AppHelpers.historyTombstonesKey])
            val key = "$profileId\u0001$url"
            if (key in pairs) {
                prefs[AppHelpers.historyTombstonesKey] =
                    (pairs - key).entries.joinToString("\u0002") { "${it.key}\u0001${it.value}" }
            }
        }
    }
}

/** Kind 20: writes one watch-history row, replacing the row with its id. */
class DaoLambda(
    @Suppress("UNUSED_PARAMETER") dao: WatchHistoryDao,
    private val entry: WatchHistoryEntity,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(
            "INSERT OR REPLACE INTO `watch_history` (`id`,`profileId`,`playlistId`,`contentId`,`contentType`,`title`,`logo`,`streamUrl`,`timestamp`,`positionMs`,`durationMs`,`audioTrackKey`,`subtitleTrackKey`,`titleKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        ).use { s ->
            val w = entry
            s.bindText(1, w.id)
            s.bindText(2, w.profileId)
            s.bindText(3, w.playlistId)
            s.bindText(4, w.contentId)
            s.bindText(5, w.contentType)
            s.bindText(6, w.title)
            if (w.logo == null) s.bindNull(7) else s.bindText(7, w.logo)
            s.bindText(8, w.streamUrl)
            s.bindLong(9, w.timestamp)
            s.bindLong(10, w.positionMs)
            s.bindLong(11, w.durationMs)
            if (w.audioTrackKey == null) s.bindNull(12) else s.bindText(12, w.audioTrackKey)
            if (w.subtitleTrackKey == null) s.bindNull(13) else s.bindText(13, w.subtitleTrackKey)
            s.bindText(14, w.titleKey)
            s.step()
        }
    }
}

/** Removes the profile's cloud history entry of [url]; true when the server answers ok. */
suspend fun CloudAccountManager.deleteEntry(url: String, profileId: String): Boolean =
    CloudAccountManager.isOkResponse(
        callAuthenticated { accountApi.pushHistory(it, HistoryPushRequest(delete = url, profile = profileId)) }
    )

/** Uploads history entries of the profile (POST /api/history). */
suspend fun CloudAccountManager.uploadEntries(entries: List<CloudHistoryEntry>, profileId: String): Boolean =
    uploadHistory(entries, profileId)

/** The title key of a film, or of the series of an episode (or of a series itself); "" when none is stored. */
suspend fun IptvRepositoryImpl.resolveTitleKey(contentId: String, contentType: ContentType): String = when (contentType) {
    ContentType.MOVIE -> movieDao.getById(contentId)?.titleKey.orEmpty()
    ContentType.SERIES -> {
        val seriesId = episodeDao.getById(contentId)?.seriesId ?: contentId
        seriesDao.getById(seriesId)?.titleKey.orEmpty()
    }
    else -> ""
}

/** The episode row with the id, or null. */
suspend fun EpisodeDao.getEpisode(id: String): EpisodeEntity? = getById(id)

/** A title for display: list number, text after an em dash and a trailing year removed (PlayerViewModel.cleanTitle). */
internal fun String.cleanTitle(): String = PlayerViewModel.cleanTitle(this)

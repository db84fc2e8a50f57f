// Written from the calls of the first commit's app-logic coroutines: PlaylistSyncSuspend's collector and
// its view-model state, ContentUpdateTask's Room queries, its now-playing dao and its id-list collector.
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ---- PlaylistSyncSuspend ------------------------------------------------------------------------------

/** The channel-search view model's group state: r is its group list (All first). */
class ChannelSearchGroupState(@JvmField val r: Flow<List<String>>)

val ChannelSearchViewModel.stateFlow: ChannelSearchGroupState get() = ChannelSearchGroupState(groups)

/**
 * PlaylistSyncSuspend's collector. Kind 0 follows the repository's sync state: the view model shows loading while a
 * sync marks itself there (a non-null, non-false value). Kind 1 follows the group list: a selected group that has
 * left the list falls back to All.
 */
class PlaylistSyncCollector(private val viewModel: ChannelSearchViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            viewModel.currentLoadJobFlag.value = value != null && value != false
        } else {
            val groups = value as? List<*> ?: return
            if (viewModel.searchQueryState.value !in groups) viewModel.searchQueryState.value = "All"
        }
    }
}

// ---- ContentUpdateTask --------------------------------------------------------------------------------

private fun SQLiteStatement.text(name: String): String = getText(getColumnIndexOrThrow(this, name))
private fun SQLiteStatement.textOrNull(name: String): String? =
    getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
private fun SQLiteStatement.long(name: String): Long = getLong(getColumnIndexOrThrow(this, name))

private fun watchHistoryRow(s: SQLiteStatement) = WatchHistoryEntity(
    id = s.text("id"), profileId = s.text("profileId"), playlistId = s.text("playlistId"),
    contentId = s.text("contentId"), contentType = s.text("contentType"), title = s.text("title"),
    logo = s.textOrNull("logo"), streamUrl = s.text("streamUrl"), timestamp = s.long("timestamp"),
    positionMs = s.long("positionMs"), durationMs = s.long("durationMs"),
    audioTrackKey = s.textOrNull("audioTrackKey"), subtitleTrackKey = s.textOrNull("subtitleTrackKey"),
    titleKey = s.text("titleKey"),
)

private fun favoriteRow(s: SQLiteStatement) = FavoriteEntity(
    s.text("id"), s.text("profileId"), s.text("playlistId"), s.text("streamId"), s.text("type"), s.long("addedAt"),
)

private fun epgRow(s: SQLiteStatement) = EpgProgramEntity(
    id = s.text("id"), playlistId = s.text("playlistId"), channelId = s.textOrNull("channelId"),
    tvgId = s.textOrNull("tvgId"), title = s.text("title"), desc = s.textOrNull("desc"),
    startTime = s.long("startTime"), stopTime = s.long("stopTime"), category = s.textOrNull("category"),
)

private fun <T> SQLiteConnection.readRows(sql: String, args: List<Any>, map: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        args.forEachIndexed { i, a ->
            when (a) {
                is Long -> statement.bindLong(i + 1, a)
                else -> statement.bindText(i + 1, a.toString())
            }
        }
        val result = ArrayList<T>()
        while (statement.step()) result.add(map(statement))
        result
    }

/** ContentUpdateTask.loadHistory's query: the built SQL with playlistId, profileId, then one value per content id. */
class ListArgQuery(
    private val sql: String,
    private val playlistId: String,
    private val profileId: String,
    private val contentIds: List<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SQLiteConnection) -> List<WatchHistoryEntity> {
    override fun invoke(connection: SQLiteConnection): List<WatchHistoryEntity> =
        connection.readRows(sql, listOf(playlistId, profileId) + contentIds, ::watchHistoryRow)
}

/** ContentUpdateTask.loadFavorites' query: a profile's favourites of one type in one playlist, newest first. */
class ThreeArgQuery(
    private val playlistId: String,
    private val type: String,
    private val profileId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SQLiteConnection) -> List<FavoriteEntity> {
    override fun invoke(connection: SQLiteConnection): List<FavoriteEntity> = connection.readRows(
        "SELECT * FROM favorites WHERE playlistId = ? AND type = ? AND profileId = ? ORDER BY addedAt DESC",
        listOf(playlistId, type, profileId), ::favoriteRow,
    )
}

/** The programmes on air at a moment (startTime <= from, stopTime > to), as Room flows over epg_programs. */
class OnAirProgramDao(private val repository: IptvRepositoryImpl) {
    /** The playlist's programmes on air whose channel id or tvg id is one of ids. */
    fun observeByIds(playlistId: String, from: Long, to: Long, ids: List<String>): Flow<List<EpgProgramEntity>> {
        val marks = ids.joinToString(",") { "?" }
        val sql = "SELECT * FROM epg_programs WHERE playlistId = ? AND startTime <= ? AND stopTime > ? " +
            "AND (channelId IN ($marks) OR tvgId IN ($marks)) ORDER BY startTime ASC"
        val args: List<Any> = listOf(playlistId, from, to) + ids + ids
        return androidx.room.coroutines.createFlow(repository.appDatabase, false, arrayOf("epg_programs")) { c ->
            c.readRows(sql, args, ::epgRow)
        }
    }

    /** Every programme of the playlist on air. */
    fun observeByPlaylist(from: Long, to: Long, playlistId: String): Flow<List<EpgProgramEntity>> =
        androidx.room.coroutines.createFlow(repository.appDatabase, false, arrayOf("epg_programs")) { c ->
            c.readRows(
                "SELECT * FROM epg_programs WHERE playlistId = ? AND startTime <= ? AND stopTime > ? ORDER BY startTime ASC",
                listOf(playlistId, from, to), ::epgRow,
            )
        }
}

/**
 * ContentUpdateTask.refresh's collector: each list of on-air programmes reaches downstream with only the programmes
 * of the requested ids (by channel id or tvg id); other values pass through.
 */
class IdListCollector(
    private val downstream: FlowCollector<Any?>,
    private val ids: List<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is List<*>) {
            downstream.emit(value)
            return
        }
        val wanted = ids.toHashSet()
        downstream.emit(value.filter { p -> p !is EpgProgramEntity || p.channelId in wanted || p.tvgId in wanted })
    }
}

// ---- SeriesEpisodeSync --------------------------------------------------------------------------------

/** The DataStore whose read and transform SeriesEpisodeSync's kinds 0 and 1 run, through its public API. */
typealias DataStoreEngine = androidx.datastore.core.DataStore<Any?>

/** The store's data could not be read (DataStore's public CorruptionException). */
typealias StoreCorruptedException = androidx.datastore.core.CorruptionException

/** Saves episodes, replacing rows of the same id. */
suspend fun EpisodeDao.upsertAll(episodes: List<EpisodeEntity>) = upsertEpisodes(episodes)

/** "?,?,?" for an IN list of count values. */
fun SqlPlaceholders.append(count: Int, builder: StringBuilder) = repeat(count, builder)

/**
 * SeriesEpisodeSync's delete: runs the built "DELETE FROM episodes WHERE playlistId = ? AND seriesId = ? AND id NOT IN
 * (...)" with the playlist id, the series id, then each id still listed.
 */
class DeleteEpisodesStatement(
    private val sql: String,
    private val playlistId: String?,
    private val seriesId: String?,
    private val validIds: List<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(sql).use { statement ->
            statement.bindText(1, playlistId ?: "")
            statement.bindText(2, seriesId ?: "")
            validIds.forEachIndexed { i, id -> statement.bindText(i + 3, id) }
            statement.step()
        }
    }
}

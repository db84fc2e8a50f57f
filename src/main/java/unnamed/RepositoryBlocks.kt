/*
 * Written from their callers in IptvRepositoryImpl: the lambda and coroutine classes R8 made of
 * the repository's own blocks (query blocks, flow blocks, withContext/launch bodies, the batch
 * key/fetch/merge functions of saveCatalog). The kind numbers are the ones the callers pass; each
 * class does what its call site and the comments there say.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// ---- flows -----------------------------------------------------------------------------------

/** The repository's list flows. */
typealias DataFlow = Flow<Any?>
typealias LatestFlow = Flow<Any?>

/** flowOf(value) (kind 2) or flow(block) (kind 5). */
class SimpleFlow private constructor(private val upstream: Flow<Any?>) : Flow<Any?> by upstream {
    @Suppress("UNCHECKED_CAST")
    constructor(value: Any?, kind: Int) : this(
        if (kind == 5) flow { (value as suspend (FlowCollector<Any?>) -> Unit).invoke(this) } else flowOf(value)
    )
}

/** combine(first, second, combiner) (kind 0), or the upstream tagged with its playlist (kind 2). */
class CombinedFlow private constructor(private val upstream: Flow<Any?>) : Flow<Any?> by upstream {
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Flow<Any?>, second: Flow<Any?>, combiner: suspend (Any?, Any?) -> Any?, kind: Int) :
        this(combine(first, second) { a, b -> combiner(a, b) })

    @Suppress("UNUSED_PARAMETER")
    constructor(upstream: Flow<Any?>, repository: IptvRepositoryImpl, playlistId: String, kind: Int) :
        this(upstream.map { value -> (value as? List<*>)?.filter { (it as? ChannelEntity)?.playlistId?.let { p -> p == playlistId } ?: true } ?: value })
}

/**
 * The query flow's rows, mapped by kind: 1 playlist rows to Playlists, 9 and 10 guide rows to
 * EpgPrograms; every other kind (2: the rows list) passes the value on as it is.
 */
class MappedFlow private constructor(upstream: Flow<Any?>) : Flow<Any?> by upstream {
    constructor(upstream: Flow<Any?>, kind: Int) : this(
        when (kind) {
            1 -> upstream.map { rows -> (rows as List<*>).map { ItemMapper(12)(it) } }
            3 -> upstream.map { rows -> (rows as List<*>).map { ItemMapper(10)(it) } }
            9, 10 -> upstream.map { rows -> (rows as List<*>).map { (it as EpgProgramEntity).toProgram() } }
            else -> upstream
        }
    )

    constructor(upstream: Flow<Any?>, kind: Byte) : this(upstream, kind.toInt())
}

/** A stored guide row as the domain's EpgProgram. */
fun EpgProgramEntity.toProgram(): com.obdadex.iptvstream.domain.model.EpgProgram =
    com.obdadex.iptvstream.domain.model.EpgProgram(id, channelId, tvgId, title, desc, startTime, stopTime, category)

/** The upstream flow as it is. */
class WrappedFlow(upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> by upstream

/** One playlist's view of the settings. */
data class PlaylistSettings(val playlistId: String, val settings: AppSettings)

/** The settings flow narrowed to one playlist (kind 5). */
class FilteredFlow private constructor(private val upstream: Flow<Any?>) : Flow<Any?> by upstream {
    @Suppress("UNUSED_PARAMETER")
    constructor(settings: Flow<AppSettings>, playlistId: String, kind: Int) : this(settings.map { PlaylistSettings(playlistId, it) })
}

// ---- query blocks ----------------------------------------------------------------------------

/** Channel queries: ContentDatabaseQuery (kind 3 = the playlist's channels by custom order). */
typealias ChannelQuery = ContentDatabaseQuery

private fun <T> SQLiteConnection.query(sql: String, vararg args: String, map: (androidx.sqlite.SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        args.forEachIndexed { i, a -> statement.bindText(i + 1, a) }
        val out = ArrayList<T>()
        while (statement.step()) out.add(map(statement))
        out
    }

/** Series queries of a playlist: 26 = its group titles, 21 = its row count, 27 = its change stamp. */
class SeriesQuery(private val playlistId: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        26 -> connection.query("SELECT DISTINCT groupTitle FROM series WHERE playlistId = ? ORDER BY groupTitle ASC", playlistId) { it.getText(0) }
        21 -> connection.query("SELECT COUNT(*) FROM series WHERE playlistId = ?", playlistId) { it.getLong(0).toInt() }.firstOrNull() ?: 0
        else -> connection.query("SELECT COUNT(*), COALESCE(MAX(rowid), 0) FROM series WHERE playlistId = ?", playlistId) {
            TableStamp(it.getLong(0).toInt(), it.getLong(1))
        }.first()
    }
}

/** Movie table stamp of a playlist (kind 14): row count and latest row id. */
class RoomQueryBlock(private val playlistId: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.query("SELECT COUNT(*), COALESCE(MAX(rowid), 0) FROM movies WHERE playlistId = ?", playlistId) {
            TableStamp(it.getLong(0).toInt(), it.getLong(1))
        }.first()
}

// ---- mapping ---------------------------------------------------------------------------------

/**
 * Maps one item: 4/19/20/21 give the id of a channel, movie, series or episode entity (the batch
 * key of saveCatalog); 0 and 10 turn a channel entity into a Channel; 12 a playlist entity into a
 * Playlist.
 */
class ItemMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        4 -> (item as ChannelEntity).id
        19 -> (item as MovieEntity).id
        20 -> (item as SeriesEntity).id
        21 -> (item as EpisodeEntity).id
        12 -> (item as PlaylistEntity).let {
            Playlist(it.id, it.name, runCatching { PlaylistType.valueOf(it.type) }.getOrDefault(PlaylistType.M3U_URL),
                it.url, it.username, it.password, it.epgUrl, it.createdAt, it.updatedAt, it.isActive)
        }
        else -> (item as? ChannelEntity)?.let {
            Channel(it.id, it.playlistId, it.name, it.logo, it.groupTitle, it.streamUrl, it.tvgId, it.tvgName, it.channelNumber,
                it.customOrder, it.isFavorite, it.lastWatchedAt, it.catchupType, it.archiveDays, it.archiveHours, it.catchupFromMs)
        } ?: item
    }
}

/** Reads the stored rows for a batch of ids: 7 channels, 9 movies, 10 series, 8 episodes. */
class ItemWriter(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val repository: IptvRepositoryImpl) {
    suspend fun fetch(ids: List<Any?>): Map<Any?, Any?> {
        val keys = ids.map { it as String }
        val db = repository.appDatabase
        return when (kind) {
            7 -> db.channelDao().getByIds(keys).associateBy { it.id }
            9 -> db.movieDao().getByIds(keys).associateBy { it.id }
            10 -> db.seriesDao().getByIds(keys).associateBy { it.id }
            else -> db.episodeDao().getByIds(keys).associateBy { it.id }
        }
    }
}

/**
 * Merges a fresh row with its stored one: the repository's name for the first commit's ColumnMapper kinds 20 to 23
 * (a channel keeps the stored order, favourite flag and last-watched time; movies and series go through
 * IptvRepositoryImpl.mergeMovie/mergeSeries), handed on to it.
 */
class ItemKeySelector private constructor(private val mapper: ColumnMapper) : (Any?, Any?) -> Any? by mapper {
    constructor(kind: Int) : this(ColumnMapper(kind.toByte()))
    constructor(repository: IptvRepositoryImpl, kind: Int) : this(ColumnMapper(repository, kind.toByte()))
}

/** Merges a fresh episode with its stored row: the playback position stays. */
class CategoryKeySelector(@Suppress("unused") private val repository: IptvRepositoryImpl, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, existing: Any?): Any? {
        val episode = item as EpisodeEntity
        val stored = existing as EpisodeEntity? ?: return episode
        return episode.copy(playbackPosition = stored.playbackPosition, titleLang = episode.titleLang ?: stored.titleLang,
            plotLang = episode.plotLang ?: stored.plotLang)
    }
}

// ---- transactions ----------------------------------------------------------------------------

/** Replaces one channel's guide programmes in one transaction. */
class EpgTransaction(
    private val repository: IptvRepositoryImpl,
    private val channelId: String,
    private val programs: List<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val dao = repository.appDatabase.epgDao()
        dao.deleteForChannel(channelId)
        dao.insertAll((programs as List<EpgProgramEntity>).map { if (it.channelId == null) it.copy(channelId = channelId) else it })
    }
}

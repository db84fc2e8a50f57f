/*
 * Written from their callers in ChannelQueryService, EpgProgramQueries and PlaylistDataSource: the
 * lambda and coroutine classes R8 made of those use-cases' blocks (table queries run on Room's
 * connection, flow combiners and mappers, flatMapLatest/transformLatest bodies, the favourite
 * toggle and lookup), the XMLTV reader the repository's guide sync uses, and thin holders for the
 * kotlinx/Room functions the use-cases call under obfuscated names (fu1, nu1, is3, a63, FlowBuilders).
 * Kind numbers are the ones the callers pass; each class does what its call site and the comments
 * there say.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import java.io.BufferedInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.xmlpull.v1.XmlPullParser

// ---- library holders -------------------------------------------------------------------------

/** FlowKt.flatMapLatest: `fu1.a(flow, transform)` follows the flow transform gives for the latest value. */
object fu1 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun a(flow: Flow<Any?>, transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> = flow.flatMapLatest(transform)
}

/** FlowKt.combine(first, second, transform): the flow R8 folded into a class (`nu1(a, b, transform, 0)`). */
@Suppress("UNUSED_PARAMETER")
fun nu1(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?, kind: Byte): Flow<Any?> =
    combine(first, second) { a, b -> transform(a, b) }

/** Room's createFlow over the named tables (`is3.r`); the block sees the connection as SqlDatabase. */
object is3 {
    @JvmStatic
    fun r(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        RoomFlows.createFlow(db, inTransaction, tableNames, block)
}

/** androidx.room.util.StringUtil.appendPlaceholders: `a63.d(count, builder)` appends "?,?,...". */
object a63 {
    @JvmStatic
    fun d(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}

/** A flow of an item's favourite flag (true while it is a favourite of the active profile). */
class FavoriteFlow(upstream: Flow<Any?>) : Flow<Any?> by upstream

/** FlowKt.map under the name the favourite lookups use: `mapWith(flow, block)`. */
object FlowBuilders {
    @JvmStatic
    fun mapWith(flow: Flow<Any?>, block: suspend (Any?) -> Any?): FavoriteFlow = FavoriteFlow(flow.map { block(it) })
}

// ---- repository state ------------------------------------------------------------------------

/** Favourite writes bump updates; readers of a favourite flag follow it. */
class FavoriteState {
    val updates = MutableStateFlow(0L)

    fun changed() {
        updates.value = updates.value + 1
    }
}

/** Emits the channels table's stamp (row count and latest row id) again on every change of the table. */
class ItemSource(database: RoomDatabase) {
    val items: Flow<Any?> = RoomFlows.createFlow(database, false, arrayOf("channels")) { db: SqlDatabase ->
        db.connection.prepare("SELECT COUNT(*), COALESCE(MAX(rowid), 0) FROM channels").use {
            it.step()
            TableStamp(it.getLong(0).toInt(), it.getLong(1))
        }
    }
}

/** The settings flow under the name the EPG queries read (`settingsRepository.updates`). */
val SettingsRepository.updates: Flow<AppSettings> get() = store.settingsFlow

// ---- rows ------------------------------------------------------------------------------------

private fun SQLiteStatement.column(name: String): Int = androidx.room.util.getColumnIndexOrThrow(this, name)
private fun SQLiteStatement.text(name: String): String = getText(column(name))
private fun SQLiteStatement.textOrNull(name: String): String? = column(name).let { if (isNull(it)) null else getText(it) }
private fun SQLiteStatement.long(name: String): Long = getLong(column(name))
private fun SQLiteStatement.longOrNull(name: String): Long? = column(name).let { if (isNull(it)) null else getLong(it) }

private fun channelEntity(s: SQLiteStatement) = ChannelEntity(
    s.text("id"), s.text("playlistId"), s.text("name"), s.textOrNull("logo"), s.text("groupTitle"), s.text("streamUrl"),
    s.textOrNull("tvgId"), s.textOrNull("tvgName"), s.long("channelNumber").toInt(), s.longOrNull("customOrder")?.toInt(),
    s.long("isFavorite") != 0L, s.longOrNull("lastWatchedAt"), s.text("groupTitles"),
    s.textOrNull("catchupType"), s.long("archiveDays").toInt(), s.long("archiveHours").toInt(), s.long("catchupFromMs"),
)

private fun epgEntity(s: SQLiteStatement) = EpgProgramEntity(
    s.text("id"), s.text("playlistId"), s.textOrNull("channelId"), s.textOrNull("tvgId"), s.text("title"), s.textOrNull("desc"),
    s.long("startTime"), s.long("stopTime"), s.textOrNull("category"),
)

private fun playlistEntity(s: SQLiteStatement) = PlaylistEntity(
    s.text("id"), s.text("name"), s.text("type"), s.textOrNull("url"), s.textOrNull("username"),
    s.textOrNull("password"), s.textOrNull("epgUrl"), s.long("createdAt"), s.long("updatedAt"), s.long("isActive") != 0L,
)

private fun <T> SqlDatabase.rows(sql: String, vararg args: Any, map: (SQLiteStatement) -> T): List<T> =
    connection.prepare(sql).use { statement ->
        args.forEachIndexed { i, a -> if (a is Long) statement.bindLong(i + 1, a) else statement.bindText(i + 1, a.toString()) }
        val out = ArrayList<T>()
        while (statement.step()) out.add(map(statement))
        out
    }

private fun likePattern(query: String): String =
    "%" + query.trim().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"

// ---- table queries ---------------------------------------------------------------------------

/**
 * The playlist's channels in two parts: kind 5 those with a custom order (by that order), kind 4
 * the rest (by channel number, then name).
 */
class ChannelTableQuery(private val playlistId: String, private val kind: Int) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? = if (kind == 5) {
        db.rows("SELECT * FROM channels WHERE playlistId = ? AND customOrder IS NOT NULL ORDER BY customOrder ASC", playlistId, map = ::channelEntity)
    } else {
        db.rows("SELECT * FROM channels WHERE playlistId = ? AND customOrder IS NULL ORDER BY channelNumber ASC, name ASC", playlistId, map = ::channelEntity)
    }
}

/** The active playlist's row (kind 18), as a list of at most one. */
class PlaylistTableQuery(@Suppress("UNUSED_PARAMETER") kind: Int) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? =
        db.rows("SELECT * FROM playlists WHERE isActive = 1 ORDER BY updatedAt DESC LIMIT 1", map = ::playlistEntity)
}

/**
 * The playlist's channels whose name or group title contains the query (case-insensitive for
 * ASCII, LIKE wildcards in the query taken literally), by name; limit rows from offset.
 */
class SearchQueryBlock(
    private val playlistId: String,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val limit: Int = 500,
    private val offset: Int = 0,
) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? {
        val pattern = likePattern(query)
        return db.rows(
            "SELECT * FROM channels WHERE playlistId = ? AND (name LIKE ? ESCAPE '\\' OR groupTitle LIKE ? ESCAPE '\\') " +
                "ORDER BY name ASC LIMIT ? OFFSET ?",
            playlistId, pattern, pattern, limit.toLong(), offset.toLong(), map = ::channelEntity,
        )
    }
}


/** The playlist's programmes that overlap [from, to], by start time. */
class EpgRangeQuery(private val from: Long, private val to: Long, private val playlistId: String) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? = db.rows(
        "SELECT * FROM epg_programs WHERE playlistId = ? AND stopTime >= ? AND startTime <= ? ORDER BY startTime ASC",
        playlistId, from, to, map = ::epgEntity,
    )
}

/**
 * Runs programsForChannels' SQL: binds the playlist, the two bounds, then the lowercased channel
 * ids once for each of the two IN lists of n placeholders.
 */
class EpgChannelsQuery(
    private val sql: String,
    private val playlistId: String,
    private val from: Long,
    private val to: Long,
    private val channelIds: List<String>,
    private val n: Int,
) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? {
        val ids = channelIds.take(n).map { it.lowercase(Locale.ROOT) }
        return db.rows(sql, playlistId, from, to, *ids.toTypedArray(), *ids.toTypedArray(), map = ::epgEntity)
    }
}

/** One channel's programmes (by tvg-id, or by channel id), by start time. */
class ChannelEpgQuery(private val playlistId: String, private val tvgId: String) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? = db.rows(
        "SELECT * FROM epg_programs WHERE playlistId = ? AND ((tvgId IS NOT NULL AND LOWER(tvgId) = ?) OR channelId = ?) " +
            "ORDER BY startTime ASC",
        playlistId, tvgId.trim().lowercase(Locale.ROOT), tvgId, map = ::epgEntity,
    )
}

// ---- combiners and mappers -------------------------------------------------------------------

/** Joins the two channel lists of observeChannels: the custom-ordered part first, then the rest. */
class CombineTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = (first as List<*>) + (second as List<*>)
}

/** Maps a channel row to the domain Channel (kinds 9 and 17). */
class EntityMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = ItemMapper(10)(item)
}

/** The active playlist of the rows list as a domain Playlist, or null. */
class CardBinder private constructor(upstream: Flow<Playlist?>) : Flow<Playlist?> by upstream {
    constructor(rows: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(rows.map { list -> (list as List<*>).firstOrNull()?.let { ItemMapper(12)(it) as Playlist } })
}

/** Pairs the channels stamp with the playlist's update stamp. */
class ItemCombiner(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}

/** One playlist's entry of the per-playlist update map (null while the playlist is absent). */
class PlaylistScopedFlow private constructor(upstream: Flow<Any?>) : Flow<Any?> by upstream {
    constructor(updates: Flow<Map<String, Long>>, playlistId: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(updates.map { it[playlistId] })
}

/** Loads the playlist's channel rows and emits them (transformLatest body). */
class PlaylistItemsBlock(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(repository.channelDao.getByPlaylist(playlistId))
    }
}

/** Emits the playlist's channel rows matching the query (flow body). */
class ItemSearchBlock(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    private val query: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DatabaseCalls.perform<Any?>(repository.appDatabase, true, false, SearchQueryBlock(playlistId, query, 0)))
    }
}

/** Emits everything the given flow emits (transformLatest body). */
class EmitFlowBlock(@Suppress("UNUSED_PARAMETER") continuation: Any?, private val flow: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(flow)
    }
}

// ---- favourites ------------------------------------------------------------------------------

/**
 * addFavorite's withContext body: toggles the item's favourite record and flag for the active
 * profile (FavoriteToggleCoroutine), then tells favoriteState's readers.
 */
class FavoriteUpdateBlock(
    private val repository: IptvRepositoryImpl,
    private val type: FavoriteType,
    private val contentId: String,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteToggleCoroutine(repository, type, contentId, playlistId).invoke()
        repository.favoriteState.changed()
    }
}

/** Whether the item is a favourite of the active profile (read for each favoriteState update). */
class FavoriteLookupBlock(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val contentId: String,
    private val type: FavoriteType,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(update: Any?): Any? =
        repository.appDatabase.favoriteDao().isFavorite(contentId, type.name, repository.runOnIo() ?: "")
}

/** The favourite rows of the profile through the DAO holder FavoriteToggleCoroutine uses. */
suspend fun DispatcherHolder.isFavorite(streamId: String, type: String, profileId: String): Boolean =
    database.favoriteDao().isFavorite(streamId, type, profileId)

suspend fun DispatcherHolder.deleteFavorite(streamId: String, type: String, profileId: String) =
    database.favoriteDao().delete(streamId, type, profileId)

suspend fun DispatcherHolder.insertFavorite(favorite: FavoriteEntity) = database.favoriteDao().insert(favorite)

/** A channel or movie found by its stream address, the other id a synced favourite may carry. */
suspend fun ChannelDao.findByAlternateId(id: String): ChannelEntity? = findChannelByUrl(id)

suspend fun MovieDao.findByAlternateId(id: String) = getByStreamUrl(id)

/** Removes one synced favourite by its key (CloudAccountManager.removeFavorites of one key). */
suspend fun CloudAccountManager.removeFavorite(key: String, profileId: String): Boolean = removeFavorites(listOf(key), profileId)

// ---- EPG -------------------------------------------------------------------------------------

/** One playlist's entry of the guide sync times (0 before the first sync). */
class EpgStateFlow private constructor(upstream: Flow<Any?>) : Flow<Any?> by upstream {
    constructor(state: Flow<Map<String, Long>>, playlistId: String, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(state.map { it[playlistId] ?: 0L })
}

/** Emits one channel's programmes as EpgPrograms (flow body). */
class ChannelEpgLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    private val tvgId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val rows = DatabaseCalls.perform<List<EpgProgramEntity>>(repository.epgProgramDao.database, true, false, ChannelEpgQuery(playlistId, tvgId))
        collector.emit(rows.map { it.toProgram() })
    }
}

/** Follows the given flow whatever the upstream value (a new subscription for each new value). */
class SwitchToFlowLambda(@Suppress("UNUSED_PARAMETER") continuation: Any?, private val flow: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow
}

/** Pairs the settings with the playlist's guide sync time. */
class CombineLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}

/** The playlist's programmes that have not ended yet, as EpgPrograms, again on every guide change. */
class PlaylistEpgLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = MappedFlow(
        is3.r(repository.epgProgramDao.database, false, arrayOf("epg_programs"), { db: SqlDatabase -> EpgRangeQuery(System.currentTimeMillis(), Long.MAX_VALUE, playlistId)(db) }),
        9,
    )
}

/** On a failed guide flow, logs the failure and emits an empty list. */
class FlowFallbackLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        android.util.Log.w("EpgProgramQueries", "EPG query failed", error)
        collector.emit(emptyList<Any?>())
    }
}

/**
 * Reads an XMLTV document (plain or gzip) and hands each programme on: the channel's tvg-id, the
 * title, description and category, start and stop in epoch milliseconds. Programmes without a
 * channel, title or parseable times are skipped.
 */
object XmltvParser {
    private fun parseTime(value: String?): Long? {
        val text = value?.trim()?.takeIf { it.length >= 14 } ?: return null
        val withZone = text.length > 14 && text.substring(14).isNotBlank()
        val format = SimpleDateFormat(if (withZone) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss", Locale.US)
        if (!withZone) format.timeZone = TimeZone.getTimeZone("UTC")
        val input = if (withZone) text.substring(0, 14) + " " + text.substring(14).trim() else text.substring(0, 14)
        return runCatching { format.parse(input)?.time }.getOrNull()
    }

    fun parse(input: InputStream, onProgramme: (String, String, String?, String?, Long, Long) -> Unit) {
        val buffered = BufferedInputStream(input)
        buffered.mark(2)
        val gzip = buffered.read() == 0x1f && buffered.read() == 0x8b
        buffered.reset()
        val stream: InputStream = if (gzip) GZIPInputStream(buffered) else buffered
        val parser = android.util.Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(stream, null)
        var channel: String? = null
        var start: Long? = null
        var stop: Long? = null
        var title: String? = null
        var desc: String? = null
        var category: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "programme" -> {
                        channel = parser.getAttributeValue(null, "channel")
                        start = parseTime(parser.getAttributeValue(null, "start"))
                        stop = parseTime(parser.getAttributeValue(null, "stop"))
                        title = null; desc = null; category = null
                    }
                    "title" -> if (channel != null && title == null) title = parser.nextText().trim()
                    "desc" -> if (channel != null && desc == null) desc = parser.nextText().trim()
                    "category" -> if (channel != null && category == null) category = parser.nextText().trim()
                }
            } else if (event == XmlPullParser.END_TAG && parser.name == "programme") {
                val c = channel
                val t = title
                val s = start
                val e = stop
                if (!c.isNullOrBlank() && !t.isNullOrBlank() && s != null && e != null) onProgramme(c, t, desc, category, s, e)
                channel = null
            }
            event = parser.next()
        }
    }
}

/*
 * Written from their callers in IptvRepositoryImpl: the small app helpers, keys, row shapes and
 * catalog states the repository uses, with only the members it calls. Where a helper is the same
 * thing as a library function (flow operators, DataStore edits, Room transactions) it hands on.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.RoomDatabase
import androidx.room.useWriterConnection
import androidx.room.immediateTransaction
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Semaphore

// ---- keys and row shapes ----------------------------------------------------------------------

/** Dedup key of a movie or series: playlist, cleaned lower-case title and release year. */
data class go6(val playlistId: String, val title: String, val year: String)

typealias ContentKey = go6

/** The progress steps authenticate reports around an Xtream import. */
enum class AuthStep { AUTH, LIVE, VOD, SERIES, DONE }

/** The endpoint and credentials of an Xtream playlist: player_api.php URL, base URL, user, password. */
data class XtreamSource(val apiUrl: String, val baseUrl: String, val username: String, val password: String)

/** Parsed guide data for one channel, as saveEpgPrograms stores it. */
data class EpgParseResult(val programs: List<Any?>)

/** Row count and latest row id of a playlist's rows in one table. */
data class TableStamp(val count: Int, val maxUpdatedAt: Long)

/** One movie row of the episode-like scan: id, title, group and all groups, stream id, release date. */
data class VodScanRow(
    val id: String,
    val title: String,
    val groupId: String,
    val groupIds: String,
    val streamId: String?,
    val releaseDate: String?,
)

/** A movie card as the browse filters see it: the movie row (ContentSuspendLambda filters, maps and merges these rows). */
typealias MovieItem = MovieRow

/** The card's category as the browse filters see it: the row's group title. */
val MovieRow.categoryId: String get() = groupTitle

/** A series card as the browse filters see it. */
data class SeriesItem(val id: String, val name: String)

/** Published movie catalog: the cards so far, whether loading finished, the source ids and title aliases. */
data class MovieCatalogState(
    val movies: List<Any> = emptyList(),
    val complete: Boolean = false,
    val sourceIds: String = "",
    val aliases: Map<String, Set<String>> = emptyMap(),
)

/** A partial state published while a snapshot is restored. */
fun MovieCatalogState(items: List<Any>, playlistId: String): MovieCatalogState =
    MovieCatalogState(movies = items, sourceIds = playlistId)

/** Published series catalog: the cards so far, whether loading finished, the category key and index. */
data class SeriesCatalogState(
    val series: List<Series> = emptyList(),
    val complete: Boolean = false,
    val categoryKey: String = "",
    val categories: Map<String, Set<String>> = emptyMap(),
)

/** A partial state published while a snapshot is restored. */
fun SeriesCatalogState(series: List<Series>, sourceKey: String): SeriesCatalogState =
    SeriesCatalogState(series = series, categoryKey = sourceKey)

/** Collects the titles seen under each movie key. */
class AliasIndex {
    private val map = LinkedHashMap<String, LinkedHashSet<String>>()

    fun add(key: String, alias: String) {
        val a = alias.trim()
        if (a.isNotEmpty()) map.getOrPut(key) { LinkedHashSet() }.add(a)
    }

    fun build(): Map<String, Set<String>> = map.mapValues { it.value.toSet() }
}

/** Collects the categories each series card belongs to. */
class CategoryIndexBuilder {
    private val map = LinkedHashMap<String, LinkedHashSet<String>>()

    fun add(key: String, categoryId: String) {
        if (categoryId.isNotBlank()) map.getOrPut(key) { LinkedHashSet() }.add(categoryId)
    }

    fun build(): Map<String, Set<String>> = map.mapValues { it.value.toSet() }
}

// ---- titles, years, ratings, urls -------------------------------------------------------------

/** Title cleaning for keys and display. */
object TitleKeys {
    /** Cleaned titles by raw name; clearCaches empties it. */
    val cleanCache = ConcurrentHashMap<String, String>()

    private val tags = Regex("(?i)\\[[^\\]]*\\]|\\([^)]*\\)|\\b(?:4k|uhd|fhd|hd|sd|1080p|720p|2160p|hevc|x26[45])\\b")
    private val year = Regex("\\b(?:19|20)\\d{2}\\b")
    private val prefix = Regex("^(?:[A-Za-z]{2,3}\\s*[|:\\-]\\s*)+")
    private val numbering = Regex("^\\s*\\d+\\s*[.)\\-:]\\s*")

    /** Lower-case key of a title: country prefix, tags and year removed, only letters and digits. */
    fun cleanTitle(name: String): String = cleanCache.getOrPut(name) {
        displayTitle(name).lowercase(Locale.ROOT).filter { it.isLetterOrDigit() || it == ' ' }
            .split(' ').filter { it.isNotEmpty() }.joinToString(" ")
    }

    /** The title shown on a card: country prefix, tags and year removed. */
    fun displayTitle(name: String): String =
        year.replace(tags.replace(prefix.replace(name, ""), " "), " ").replace(Regex("\\s+"), " ").trim(' ', '-', '|', ':')

    /** Drops a leading "12. " or "3 - " numbering. */
    fun stripLeadingNumbering(name: String): String = numbering.replace(name, "").trim()
}

/** Release years read from year fields and titles (ReleaseDateUtils hands on). */
object ReleaseYears {
    /** The year of the year field, else of the name, else null. */
    fun year(year: String?, name: String?): String? = ReleaseDateUtils.keyPart(year, name)

    /** As year, but a year past maxYear (next calendar year) is dropped. */
    fun yearOrOverride(maxYear: Int, year: String?, name: String?): String? =
        year(year, name)?.takeIf { (it.toIntOrNull() ?: 0) <= maxYear }

    /** The year written in the name, if any. */
    fun yearInName(name: String?): String? = ReleaseDateUtils.keyPart(null, name)

    /** Epoch millis of a yyyy-MM-dd release date, else of 1 January of the title's year. */
    fun parse(releaseDate: String?, title: String?): Long? {
        val date = releaseDate?.trim().orEmpty()
        if (date.length >= 10) {
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date.substring(0, 10))?.time }.getOrNull()?.let { return it }
        }
        val y = year(date, title) ?: return null
        return SimpleDateFormat("yyyy", Locale.ROOT).parse(y)?.time
    }
}

/** Ratings as stored: a positive number with one decimal, else null. */
object RatingUtils {
    fun normalize(rating: String?): String? {
        val value = rating?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: return null
        if (value <= 0.0 || value.isNaN()) return null
        return String.format(Locale.ROOT, "%.1f", value)
    }
}

/** Compares stream and server addresses. */
object UrlMatcher {
    /** Scheme, trailing slashes and query dropped. */
    fun normalize(url: String): String =
        url.trim().substringBefore('?').substringAfter("://").trimEnd('/')

    fun matches(value: String, candidate: String): Boolean =
        normalize(value).equals(normalize(candidate), ignoreCase = true)
}

/** Streams that are not playable catalog entries. */
object UrlFilter {
    fun isBlocked(url: String?): Boolean {
        val u = url?.trim().orEmpty()
        return u.isEmpty() || !(u.startsWith("http://", true) || u.startsWith("https://", true) ||
            u.startsWith("rtmp", true) || u.startsWith("rtsp", true) || u.startsWith("udp", true))
    }
}

/** Names that are placeholders, not titles. */
object NameValidator {
    fun isInvalid(name: String?): Boolean {
        val n = name?.trim().orEmpty()
        return n.isEmpty() || n.all { !it.isLetterOrDigit() }
    }
}

/** Catalog rows hidden from cards: separator rows such as "##### NEW #####". */
object ContentFilter {
    fun isHidden(name: String?): Boolean = NameValidator.isInvalid(name) || name!!.trim().let { it.startsWith("#") && it.endsWith("#") }
}

/** Case-insensitive equality of trimmed texts. */
object TextMatch {
    fun matches(text: String, other: String): Boolean = text.trim().equals(other.trim(), ignoreCase = true)
}

/** Search text folded to lower-case ASCII (Turkish letters included). */
object SearchNormalizer {
    fun normalize(text: String): String = text.trim()
        .replace('\u0130', 'i').replace('I', 'i').lowercase(Locale.ROOT)
        .replace('\u0131', 'i').replace('\u015f', 's').replace('\u011f', 'g')
        .replace('\u00fc', 'u').replace('\u00f6', 'o').replace('\u00e7', 'c')
}

/** TMDb language codes for the app languages. */
object LanguageMapper {
    fun toTmdbLanguage(language: String): String = when (language.lowercase(Locale.ROOT)) {
        "tr" -> "tr-TR"
        "en" -> "en-US"
        "de" -> "de-DE"
        "fr" -> "fr-FR"
        "es" -> "es-ES"
        "ar" -> "ar-SA"
        else -> language
    }
}

/** "?,?,?" for an IN list. */
object SqlPlaceholders {
    fun repeat(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            if (i > 0) builder.append(',')
            builder.append('?')
        }
    }
}

/** A server address trimmed, with a scheme and without trailing slashes or player_api.php. */
fun normalizeServerUrl(url: String): String {
    var u = url.trim().trimEnd('/').removeSuffix("/player_api.php").trimEnd('/')
    if (!u.startsWith("http://", true) && !u.startsWith("https://", true)) u = "http://$u"
    return u
}

/** Checks that the address parses as an http(s) URL; throws IllegalArgumentException otherwise. */
fun sanitizeUrl(url: String): String {
    okhttp3.HttpUrl.Companion.run { url.toHttpUrl() }
    return url
}

/**
 * Groups items whose content key is equal or whose TMDb ids are equal (transitively), keeping
 * the input order of first appearance.
 */
fun <T> associateWithMappedKeys(items: List<T>, keyOf: (T) -> ContentKey, tmdbOf: (T) -> Int?): List<List<T>> {
    val parent = IntArray(items.size) { it }
    fun find(i: Int): Int { var x = i; while (parent[x] != x) { parent[x] = parent[parent[x]]; x = parent[x] }; return x }
    fun union(a: Int, b: Int) { val ra = find(a); val rb = find(b); if (ra != rb) parent[maxOf(ra, rb)] = minOf(ra, rb) }
    val byKey = HashMap<ContentKey, Int>()
    val byTmdb = HashMap<Int, Int>()
    items.forEachIndexed { i, item ->
        byKey[keyOf(item)]?.let { union(it, i) } ?: run { byKey[keyOf(item)] = i }
        tmdbOf(item)?.takeIf { it > 0 }?.let { id -> byTmdb[id]?.let { union(it, i) } ?: run { byTmdb[id] = i } }
    }
    val groups = LinkedHashMap<Int, MutableList<T>>()
    items.forEachIndexed { i, item -> groups.getOrPut(find(i)) { ArrayList() }.add(item) }
    return groups.values.toList()
}

/** Clusters movie rows by content key or TMDb id. */
object MovieGrouping {
    fun <T> cluster(rows: List<T>, keyOf: (T) -> ContentKey, tmdbOf: (T) -> Int?): List<List<T>> =
        associateWithMappedKeys(rows, keyOf, tmdbOf)
}

// ---- card keys -------------------------------------------------------------------------------

/** Resolves a movie row to the key its card is grouped under: the row's own title key, else its id. */
class MovieKeyResolver(@Suppress("unused") private val strict: Boolean) {
    fun keyFor(row: MovieRow): String = row.titleKey.ifBlank { row.id }
}

/** Builds the key of a movie card; a card stands alone when the key is its own id. */
class MovieKeyBuilder(@Suppress("unused") private val strict: Boolean) {
    fun buildKey(item: MovieItem): String = item.id
}

/** Builds the key of a series card; a card stands alone when the key is its own id. */
class SeriesKeyBuilder(@Suppress("unused") private val strict: Boolean) {
    fun buildKey(item: SeriesItem): String = item.id
}

/** Groups series rows: rows sharing a title key fall under the first row's id. */
class SeriesGrouper(@Suppress("unused") private val strict: Boolean) {
    private val firstByKey = HashMap<String, String>()

    fun keyFor(row: SeriesRow): String {
        val key = row.titleKey.ifBlank { return row.id }
        return firstByKey.getOrPut("${row.playlistId}|$key") { row.id }
    }
}

// ---- database and flows ----------------------------------------------------------------------

/** Room 2.7 performSuspending with the block seeing the connection. */
suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    DatabaseCalls.perform(db, isReadOnly, inTransaction, block)

/** A change signature of a playlist's movie rows: count and latest row id. */
object SourceIndex {
    fun read(connection: SQLiteConnection, playlistId: String): String =
        connection.prepare("SELECT COUNT(*), COALESCE(MAX(rowid), 0) FROM movies WHERE playlistId = ?").use {
            it.bindText(1, playlistId)
            if (it.step()) "${it.getLong(0)}:${it.getLong(1)}" else "0:0"
        }
}

/** Runs a suspending block in one immediate write transaction (Room's withTransaction). */
object Transactions {
    suspend fun <R> inTransaction(db: RoomDatabase, block: suspend () -> R): R =
        db.useWriterConnection { transactor -> transactor.immediateTransaction { block() } }
}

/** Room's createFlow over the given tables. */
object QueryFlows {
    fun observe(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> Any?): Flow<Any?> =
        RoomFlows.createFlow(db, inTransaction, tables, block)
}

object FlowFilters {
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

object FlowThreads {
    fun <T> runOn(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)
}

object FlowReads {
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}

/** A block that turns each upstream value into the flow switchLatest follows. */
fun interface FlowBlock {
    suspend fun flowFor(value: Any?): Flow<Any?>
}

object FlowSwitch {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun switchLatest(flow: Flow<Any?>, block: FlowBlock): Flow<Any?> = flow.flatMapLatest { block.flowFor(it) }
}

/** The app's preferences DataStore. */
object StoreAccess {
    fun of(context: Context): DataStore<Preferences> = AppGraph.get(context)
}

/** A DataStore edit step. */
fun interface PreferenceEdit {
    fun apply(preferences: MutablePreferences)
}

object StoreEditor {
    suspend fun edit(store: DataStore<Preferences>, update: PreferenceEdit): Preferences = store.edit { update.apply(it) }
}

/** Gates for background catalog work; DEFAULT lets any number through. */
typealias WorkGate = Semaphore

object WorkGates {
    val DEFAULT: WorkGate = Semaphore(Int.MAX_VALUE)
}

/** Writes the per-playlist "active" flag (playlist_active_<id>) into the preferences. */
class PreferenceUpdate(private val active: Boolean, private val playlistId: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : PreferenceEdit {
    override fun apply(preferences: MutablePreferences) {
        preferences[androidx.datastore.preferences.core.booleanPreferencesKey("playlist_active_$playlistId")] = active
    }
}

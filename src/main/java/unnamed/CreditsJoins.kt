/*
 * Written from its caller, CreditsAggregator.kt (cast and person pages: a person's
 * filmography matched against the local catalogue). The repository it reads is the app's
 * IptvRepositoryImpl (movieDao, episodeDao, metadataDao, tmdbApi); TMDb's HTTP failures are
 * retrofit2.HttpException; the movie rows it matches are MovieQueries' slim CandidateItem rows.
 * Written here: the catalogue reads (KeyedRowQuery), the series row, the result row
 * (CreditCandidate), the folding of titles (TextNormalizer), the block that loads both sources
 * (CreditSourcesLoader) and the matching of a person's TMDb credits against the catalogue
 * (CreditsRepository.buildCreditEntries), following the first commit's own flow in
 * DvbSubtitleDecoder (findPersonCredits, isNonActingCredit, collectTokens, matchCredits).
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCastDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCreditsDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbCrewDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonCreditDto
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** The credits flow reads through the app's repository: its movie, episode and metadata DAOs and TMDb. */
typealias CreditsRepository = IptvRepositoryImpl

/** TMDb's HTTP failures (its status read as `code`, see MainViewModelJoins.kt). */
typealias HttpStatusException = retrofit2.HttpException

/** A playlist's movie as the matching reads it: MovieQueries' kind-12 row (id, name, originalTitle, year, logo ...). */
typealias MovieCandidate = CandidateItem

/** A playlist's series as the matching reads it. */
data class ShowCandidate(
    val id: String,
    val name: String,
    val year: String?,
    val logo: String?,
)

/**
 * One line of a person's filmography: [matchPersonKey] is the local movie or series id when the
 * title is in the catalogue, else blank; [contentType] is "MOVIE" or "SERIES"; [season] is the
 * release year text (blank when unknown), by which the list is ordered.
 */
data class CreditCandidate(
    val title: String,
    val season: String,
    val matchPersonKey: String,
    val contentType: String,
    val posterUrl: String,
) {
    /** Whether the title can be opened from the local catalogue. */
    val inLibrary: Boolean get() = matchPersonKey.isNotBlank()
}

/** A Room read run on the database's reader connection (DatabaseCalls.perform). */
suspend fun <R> runReadQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
    DatabaseCalls.perform(db, isReadOnly, inTransaction, block)

/**
 * The catalogue reads of one playlist (argument: the playlist id): kind 1 its movies (MovieQueries'
 * kind 12, List<MovieCandidate>), kind 29 its series (List<ShowCandidate>).
 */
class KeyedRowQuery(private val argument: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        if (kind == 29) {
            connection.prepare("SELECT id, name, year, logo FROM series WHERE playlistId = ?").use { statement ->
                statement.bindText(1, argument)
                val rows = ArrayList<ShowCandidate>()
                while (statement.step()) {
                    rows.add(
                        ShowCandidate(
                            statement.getText(0),
                            statement.getText(1),
                            if (statement.isNull(2)) null else statement.getText(2),
                            if (statement.isNull(3)) null else statement.getText(3),
                        ),
                    )
                }
                rows
            }
        } else {
            MovieQueries(argument, 12).invoke(SqlDatabase.of(connection))
        }
}

/** The stored metadata of one title, by its content id. */
suspend fun MetadataDao.findByTitle(contentId: String): ContentMetadataEntity? = getByContentId(contentId)

/**
 * Title folding for comparing and indexing titles: lower-case ASCII letters and digits, accented
 * and Turkish letters mapped to their plain letter, letters without a plain equivalent dropped,
 * every other character splitting words (joined by one space).
 */
object TextNormalizer {
    fun foldCharacters(text: String?): String = tokens(text).joinToString(" ")

    /** The folded words of [text], in order. */
    fun tokens(text: String?): List<String> {
        val tokens = ArrayList<String>()
        if (text.isNullOrEmpty()) return tokens
        val builder = StringBuilder(16)
        for (ch in text) {
            var code = ch.code
            code = when (code) {
                304, 73, 305 -> 105
                350, 351 -> 115
                286, 287 -> 103
                220, 252 -> 117
                214, 246 -> 111
                199, 231 -> 99
                in 65..90 -> code + 32
                224, 225, 226, 227, 228, 229, 257 -> 97
                232, 233, 234, 235, 275 -> 101
                236, 237, 238, 239, 299 -> 105
                242, 243, 244, 245, 333 -> 111
                249, 250, 251, 363 -> 117
                241, 324 -> 110
                253, 255 -> 121
                339, 230, 248, 240, 254, 322, 273, 295, 331, 223 -> 1
                else -> code
            }
            if (code == 1) continue
            if (code in 97..122 || code in 48..57) {
                builder.append(code.toChar())
            } else if (builder.isNotEmpty()) {
                tokens.add(builder.toString())
                builder.setLength(0)
            }
        }
        if (builder.isNotEmpty()) tokens.add(builder.toString())
        return tokens
    }
}

/** TV genres (news, reality, soap, talk, politics) whose credits are not acting roles. */
private val NON_ACTING_TV_GENRES = setOf(10763, 10764, 10766, 10767, 10768)

/** Characters that are appearances, not roles. */
private val NON_ACTING_CHARACTER =
    Regex("(?i)\\b(self|himself|herself|themselves|archive footage|guest|host|presenter|interviewee|contestant|panelist|correspondent)\\b")

/** Whether a cast credit is an appearance (talk/news/reality TV, or playing oneself, a host, a guest ...). */
fun isNonActingCredit(credit: TmdbPersonCreditDto): Boolean {
    val genreIds = credit.genre_ids ?: emptyList()
    if (credit.media_type == "tv" && genreIds.isNotEmpty() && NON_ACTING_TV_GENRES.any { it in genreIds }) return true
    val character = credit.character
    return character != null && character.isNotBlank() && NON_ACTING_CHARACTER.containsMatchIn(character)
}

/**
 * Loads the two sources of a person's filmography side by side and puts them in the caller's
 * holders: [movieEntries] the playlist's titles whose stored metadata names the person (as director
 * or creator when [directorsOnly], else in the cast), [personCredits] the person's TMDb id and
 * credits (crew when [directorsOnly], else acting roles), [entryLookup] the local content id of each
 * of those credits stored under its (media type, TMDb id).
 */
class CreditSourcesLoader(
    private val movieEntries: Ref.ObjectRef<List<CreditCandidate>>,
    private val entryLookup: Ref.ObjectRef<Map<*, *>>,
    private val personCredits: Ref.ObjectRef<Pair<Int?, List<TmdbPersonCreditDto>>>,
    private val dao: CreditsRepository,
    private val personName: String,
    private val directorsOnly: Boolean,
    private val moviesById: Map<String, MovieCandidate>,
    private val showsById: Map<String, ShowCandidate>,
    private val contentId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val local = scope.async { localEntries() }
        val remote = scope.async { findPersonCredits() }
        val (personId, credits) = remote.await()
        personCredits.element = Pair(personId, credits)
        entryLookup.element = lookup(credits)
        movieEntries.element = local.await()
    }

    private suspend fun localEntries(): List<CreditCandidate> {
        val name = personName.trim()
        if (name.isEmpty()) return emptyList()
        val rows = ArrayList<CreditCandidate>()
        for (meta in dao.metadataDao.searchByPerson(name)) {
            val named = if (directorsOnly) {
                CastParser.parse(meta.director).any { it.matchesPerson(name) }
            } else {
                CastParser.parse(meta.cast).any { it.matchesPerson(name) }
            }
            if (!named) continue
            val movie = moviesById[meta.contentId]
            val show = showsById[meta.contentId]
            if (movie != null) {
                rows.add(CreditCandidate(movie.name, TitleUtils.extractYear(movie.year, movie.name) ?: "", movie.id, "MOVIE", movie.logo ?: posterOf(meta)))
            } else if (show != null) {
                rows.add(CreditCandidate(show.name, TitleUtils.extractYear(show.year, show.name) ?: "", show.id, "SERIES", show.logo ?: posterOf(meta)))
            }
        }
        return rows
    }

    private fun posterOf(meta: ContentMetadataEntity): String =
        meta.posterPath.takeUnless { it.isBlank() }?.let { if (it.startsWith("/")) "https://image.tmdb.org/t/p/w185$it" else it } ?: ""

    /** (media type, TMDb id) -> local content id of the playlist, for the credits with stored metadata. */
    private suspend fun lookup(credits: List<TmdbPersonCreditDto>): Map<Pair<String, Int?>, String> {
        val lookup = HashMap<Pair<String, Int?>, String>()
        for ((mediaType, items) in credits.groupBy { if (it.media_type == "tv") "SERIES" else if (it.media_type == "movie") "MOVIE" else "" }) {
            if (mediaType.isEmpty()) continue
            for (tmdbId in items.map { it.id }.filter { it > 0 }.distinct()) {
                val local = dao.metadataDao.getContentIdsByTmdbIds(mediaType, listOf(tmdbId))
                    .firstOrNull { moviesById.containsKey(it) || showsById.containsKey(it) }
                if (local != null) lookup[Pair(mediaType, tmdbId)] = local
            }
        }
        return lookup
    }

    /**
     * The person's TMDb id and credits: the id is taken from the title's own TMDb credits when the
     * title has stored metadata, else from a person search; exactly one person of that name must
     * match. No id, or any failure, gives (null, empty).
     */
    private suspend fun findPersonCredits(): Pair<Int?, List<TmdbPersonCreditDto>> {
        try {
            val api = dao.tmdbApi
            val content = dao.metadataDao.findByTitle(contentId)
            var credits: TmdbCreditsDto? = null
            if (content != null && content.tmdbId > 0) {
                // The title's own credits are optional; any failure falls back to a person search.
                credits = try {
                    (if (content.mediaType == "SERIES") api.getTvDetail(content.tmdbId, null) else api.getMovieDetail(content.tmdbId, null)).credits
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            var personId: Int? = if (directorsOnly) {
                (credits?.crew ?: emptyList<TmdbCrewDto>())
                    .filter { (TextMatch.matches(it.job.orEmpty(), "Director") || TextMatch.matches(it.job.orEmpty(), "Creator")) && TextMatch.matches(it.name.orEmpty(), personName) && it.id > 0 }
                    .map { it.id }.distinct().singleOrNull()
            } else {
                (credits?.cast ?: emptyList<TmdbCastDto>())
                    .filter { TextMatch.matches(it.name.orEmpty(), personName) && it.id > 0 }
                    .map { it.id }.distinct().singleOrNull()
            }
            if (personId == null) {
                personId = api.searchPerson(null, personName).results
                    .filter { TextMatch.matches(it.name.orEmpty(), personName) && it.id > 0 }
                    .map { it.id }.distinct().singleOrNull()
            }
            if (personId == null) return Pair(null, emptyList())
            val all = api.getPersonCombinedCredits(personId, null)
            val list = if (directorsOnly) all.crew else all.cast.filter { !isNonActingCredit(it) }
            return Pair(personId, list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Pair(null, emptyList())
        }
    }
}

/**
 * A person's TMDb credits as filmography lines, each matched against the playlist: a credit whose
 * title keys (TitleKeys.cleanTitle: prefix, tags and year dropped) and year (when both are known)
 * single out one local movie or series becomes that title; else one whose (media type, TMDb id) has stored metadata of a local title becomes that
 * title; else it is listed with its TMDb title, year and poster and a blank key. The title being
 * shown ([current]: its media type and TMDb id, and [excludedKey]: its content id) is left out.
 */
fun IptvRepositoryImpl.Companion.buildCreditEntries(
    credits: List<TmdbPersonCreditDto>,
    current: Pair<String?, Int?>,
    movies: List<MovieCandidate>,
    shows: List<ShowCandidate>,
    moviesById: Map<String, MovieCandidate>,
    showsById: Map<String, ShowCandidate>,
    matches: Map<*, *>?,
    excludedKey: String?,
): List<CreditCandidate> {
    val queries = ArrayList<CreditQuery>()
    for (dto in credits) {
        val mediaType = when (dto.media_type) {
            "movie" -> "MOVIE"
            "tv" -> "SERIES"
            else -> null
        } ?: continue
        if (current.second != null && current.second == dto.id && current.first == mediaType) continue
        val title = listOf(dto.title, dto.name, dto.original_title, dto.original_name).firstOrNull { !it.isNullOrBlank() } ?: continue
        val titles = listOfNotNull(dto.title, dto.name, dto.original_title, dto.original_name)
            .map { TitleKeys.cleanTitle(it) }.filter { it.isNotBlank() }.toSet()
        if (titles.isEmpty()) continue
        val year = TitleUtils.extractYear(dto.release_date ?: dto.first_air_date, null)
        val posterUrl = dto.poster_path?.takeUnless { it.isBlank() }?.let { "https://image.tmdb.org/t/p/w185$it" } ?: ""
        queries.add(CreditQuery(mediaType, dto.id, title, year, posterUrl, titles))
    }
    if (queries.isEmpty()) return emptyList()

    class Item(val id: String, val type: String, val title: String, val originalTitle: String?, val year: String, val poster: String?) {
        val folded: Set<String> = listOfNotNull(title, originalTitle).map { TitleKeys.cleanTitle(it) }.filter { it.isNotBlank() }.toSet()
        val tokens: Set<String> = (TextNormalizer.tokens(title) + TextNormalizer.tokens(originalTitle)).toSet()
    }
    val items = ArrayList<Item>(movies.size + shows.size)
    for (movie in movies) items.add(Item(movie.id, "MOVIE", movie.name, movie.originalTitle, TitleUtils.extractYear(movie.year, movie.name) ?: "", movie.logo))
    for (show in shows) items.add(Item(show.id, "SERIES", show.name, null, TitleUtils.extractYear(show.year, show.name) ?: "", show.logo))

    // Each credit is indexed by its rarest word across the catalogue, so only items sharing that word are compared.
    val tokenCounts = HashMap<String, Int>()
    for (item in items) for (token in item.tokens) tokenCounts.merge(token, 1, Int::plus)
    val byToken = HashMap<String, MutableList<Int>>()
    for ((index, query) in queries.withIndex()) {
        val tokens = query.normNames.flatMap { TextNormalizer.tokens(it as String) }.toSet()
        val rarest = tokens.filter { (tokenCounts[it] ?: 0) > 0 }.minByOrNull { tokenCounts[it] ?: 0 } ?: continue
        query.key = rarest
        byToken.getOrPut(rarest) { ArrayList() }.add(index)
    }
    val buckets = Array(queries.size) { ArrayList<Item>() }
    for (item in items) {
        val hits = HashSet<Int>()
        for (token in item.tokens) byToken[token]?.let { hits.addAll(it) }
        for (hit in hits) buckets[hit].add(item)
    }

    val rows = ArrayList<CreditCandidate>()
    for ((index, query) in queries.withIndex()) {
        val candidates = buckets[index]
            .filter { item -> item.type == query.mediaType && item.folded.any { it in query.normNames } }
            .filter { query.year == null || it.year.isBlank() || query.year == it.year }
            .distinctBy { it.id }
        val single = candidates.singleOrNull()
        var row: CreditCandidate? = null
        if (single != null) {
            row = CreditCandidate(single.title, single.year, single.id, query.mediaType, single.poster?.takeUnless { it.isBlank() } ?: query.posterUrl)
        } else {
            val localId = matches?.get(Pair(query.mediaType, query.tmdbId)) as? String
            val movie = localId?.let { moviesById[it] }
            val show = localId?.let { showsById[it] }
            if (movie != null) {
                row = CreditCandidate(movie.name, TitleUtils.extractYear(movie.year, movie.name) ?: "", movie.id, query.mediaType, movie.logo?.takeUnless { it.isBlank() } ?: query.posterUrl)
            } else if (show != null) {
                row = CreditCandidate(show.name, TitleUtils.extractYear(show.year, show.name) ?: "", show.id, query.mediaType, show.logo?.takeUnless { it.isBlank() } ?: query.posterUrl)
            }
        }
        if (row != null && row.matchPersonKey == excludedKey) continue
        rows.add(row ?: CreditCandidate(query.displayTitle, query.year ?: "", "", query.mediaType, query.posterUrl))
    }
    return rows
}

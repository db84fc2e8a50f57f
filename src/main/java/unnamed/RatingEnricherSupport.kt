/*
 * Written from its callers (RatingEnricher, TitleNormalizer): the value types and helpers of the
 * TMDB rating pass. GenreTable holds one language's TMDB genre names by id (TitleNormalizer builds
 * the English, Turkish and German ones and translates genre names through them). ReleaseYear
 * parses four-digit years; SearchTitleCleaner strips provider prefixes, years and tags from a title
 * before searching; TmdbMatcher picks the result whose title and year fit best.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto
import java.text.Normalizer
import java.util.Locale

/** One movie or series to look up. */
data class RatingCandidate(
    val key: String,
    val title: String,
    val year: String?,
    val posterUrl: String?,
    val titleYear: String?,
    val isSeries: Boolean,
)

/** A lookup's outcome: match null with failed false means the search ran and nothing fit. */
data class CandidateSearchResult(
    val candidate: RatingCandidate,
    val match: TmdbItemDto?,
    val failed: Boolean,
)

/** The stored state of one content_metadata row, read by shouldRefresh. */
data class MetadataMatchState(
    val key: String,
    val genres: String,
    val tmdbId: Int,
    val updatedAt: Long,
    val posterPath: String,
)

/** A movie or series row the rating pass reads. */
data class RatingCandidateRow(
    val key: String,
    val name: String,
    val title: String?,
    val year: String?,
    val posterUrl: String?,
    val rating: String,
    val releaseDate: String?,
)

/** TMDB genre names of one language: movie ids and TV ids. */
class GenreTable(
    @JvmField val movieGenres: Map<Int, String>,
    @JvmField val tvGenres: Map<Int, String>,
)

object TmdbLanguage {
    /** App language code to a TMDB language tag, e.g. "tr" -> "tr-TR"; unknown codes give "en-US". */
    fun fromAppLanguage(language: String): String = when {
        language.startsWith("tr") -> "tr-TR"
        language.startsWith("de") -> "de-DE"
        else -> "en-US"
    }
}

object ReleaseYear {
    private val YEAR = Regex("(?<![0-9])(19[0-9]{2}|20[0-9]{2})(?![0-9])")
    private val TITLE_YEAR = Regex("[(\\[]\\s*(19[0-9]{2}|20[0-9]{2})\\s*[)\\]]|[-\\s](19[0-9]{2}|20[0-9]{2})\\s*$")

    /** The year written in a title, e.g. "Heat (1995)" or "Heat - 1995" gives "1995". */
    fun fromTitle(title: String?): String? {
        if (title == null) return null
        val match = TITLE_YEAR.findAll(title).lastOrNull() ?: return null
        return match.groupValues[1].ifEmpty { match.groupValues[2] }
    }

    /** The first plausible year anywhere in the text. */
    fun fromText(text: String?): String? = text?.let { YEAR.find(it)?.value }

    /** The year of a date such as "2019-05-01", else [fallback]. */
    fun fromDate(date: String?, fallback: String?): String? =
        date?.trim()?.take(4)?.takeIf { YEAR.matches(it) } ?: fallback
}

object SearchTitleCleaner {
    private val PREFIX = Regex("^\\s*(\\[[^\\]]*\\]|\\|[^|]*\\||[A-Z]{2,4}\\s*[:|-])\\s*")
    private val BRACKETS = Regex("[(\\[][^)\\]]*[)\\]]")
    private val YEAR_TAIL = Regex("[-\\s](19[0-9]{2}|20[0-9]{2})\\s*$")
    private val TAGS = Regex("(?i)\\b(4k|uhd|fhd|hd|sd|1080p|720p|2160p|hevc|x264|x265|multi|dual|altyaz[ıi]l[ıi]|t[üu]rk[çc]e dublaj|dublaj)\\b")

    /** "TR: Heat (1995) [4K]" gives "Heat". */
    fun clean(title: String): String {
        var text = title
        while (true) {
            val stripped = PREFIX.replaceFirst(text, "")
            if (stripped == text) break
            text = stripped
        }
        text = BRACKETS.replace(text, " ")
        text = YEAR_TAIL.replace(text, " ")
        text = TAGS.replace(text, " ")
        return text.replace(Regex("[._]"), " ").replace(Regex("\\s+"), " ").trim(' ', '-', ':', '|')
    }
}

object TmdbMatcher {
    fun normalize(text: String): String =
        Normalizer.normalize(text.lowercase(Locale.ROOT), Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "").replace("ı", "i")
            .replace(Regex("[^a-z0-9]+"), " ").trim()

    /**
     * Picks the result whose title (or original title) equals the query after normalizing, or
     * failing that starts with it; a known year must match the result's year within one. Ties go
     * to the result with more votes. Null when nothing fits.
     */
    fun bestMatch(query: String, year: String?, titleYear: String?, results: List<TmdbItemDto>): TmdbItemDto? {
        val wanted = normalize(query)
        if (wanted.isEmpty()) return null
        val wantedYear = (year ?: titleYear)?.toIntOrNull()
        var best: TmdbItemDto? = null
        var bestScore = 0
        for (item in results) {
            val titles = listOfNotNull(item.title, item.name, item.original_title, item.original_name).map { normalize(it) }
            var score = when {
                titles.any { it == wanted } -> 3
                titles.any { it.startsWith(wanted) } -> 1
                else -> 0
            }
            if (score == 0) continue
            val itemYear = ReleaseYear.fromDate(item.release_date ?: item.first_air_date, null)?.toIntOrNull()
            if (wantedYear != null && itemYear != null) {
                if (Math.abs(itemYear - wantedYear) > 1) continue
                if (itemYear == wantedYear) score += 2
            }
            val current = best
            if (score > bestScore || (score == bestScore && current != null && item.vote_count > current.vote_count)) {
                best = item
                bestScore = score
            }
        }
        return best
    }
}

/** RatingEnricher's name for the content_metadata DAO. */
fun com.obdadex.iptvstream.data.local.AppDatabase.contentMetadataDao(): MetadataDao = metadataDao()

/*
 * Written from its callers (RatingEnricher, TitleNormalizer): the value types and helpers of the
 * TMDB rating pass. GenreLocalizer's tables are the TMDB genre ids and names TitleNormalizer holds;
 * localize maps stored genre names of any of the three languages to the wanted one. ReleaseYear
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

object GenreLocalizer {
    @JvmField val english = GenreTable(
        mapOf(28 to "Action", 12 to "Adventure", 16 to "Animation", 35 to "Comedy", 80 to "Crime", 99 to "Documentary", 18 to "Drama", 10751 to "Family", 14 to "Fantasy", 36 to "History", 27 to "Horror", 10402 to "Music", 9648 to "Mystery", 10749 to "Romance", 878 to "Science Fiction", 10770 to "TV Movie", 53 to "Thriller", 10752 to "War", 37 to "Western"),
        mapOf(10759 to "Action & Adventure", 16 to "Animation", 35 to "Comedy", 80 to "Crime", 99 to "Documentary", 18 to "Drama", 10751 to "Family", 10762 to "Kids", 9648 to "Mystery", 10763 to "News", 10764 to "Reality", 10765 to "Sci-Fi & Fantasy", 10766 to "Soap", 10767 to "Talk", 10768 to "War & Politics", 37 to "Western"),
    )
    @JvmField val turkish = GenreTable(
        mapOf(28 to "Aksiyon", 12 to "Macera", 16 to "Animasyon", 35 to "Komedi", 80 to "Suç", 99 to "Belgesel", 18 to "Dram", 10751 to "Aile", 14 to "Fantastik", 36 to "Tarih", 27 to "Korku", 10402 to "Müzik", 9648 to "Gizem", 10749 to "Romantik", 878 to "Bilim Kurgu", 10770 to "TV Filmi", 53 to "Gerilim", 10752 to "Savaş", 37 to "Vahşi Batı"),
        mapOf(10759 to "Aksiyon ve Macera", 16 to "Animasyon", 35 to "Komedi", 80 to "Suç", 99 to "Belgesel", 18 to "Dram", 10751 to "Aile", 10762 to "Çocuklar", 9648 to "Gizem", 10763 to "Haberler", 10764 to "Reality", 10765 to "Bilim Kurgu ve Fantastik", 10766 to "Pembe Dizi", 10767 to "Talk Show", 10768 to "Savaş ve Politika", 37 to "Vahşi Batı"),
    )
    @JvmField val german = GenreTable(
        mapOf(28 to "Action", 12 to "Abenteuer", 16 to "Animation", 35 to "Komödie", 80 to "Krimi", 99 to "Dokumentarfilm", 18 to "Drama", 10751 to "Familie", 14 to "Fantasy", 36 to "Historie", 27 to "Horror", 10402 to "Musik", 9648 to "Mystery", 10749 to "Liebesfilm", 878 to "Science-Fiction", 10770 to "TV-Film", 53 to "Thriller", 10752 to "Kriegsfilm", 37 to "Western"),
        mapOf(10759 to "Action & Adventure", 16 to "Animation", 35 to "Komödie", 80 to "Krimi", 99 to "Dokumentarfilm", 18 to "Drama", 10751 to "Familie", 10762 to "Kids", 9648 to "Mystery", 10763 to "News", 10764 to "Reality-TV", 10765 to "Sci-Fi & Fantasy", 10766 to "Soap", 10767 to "Talk", 10768 to "War & Politics", 37 to "Western"),
    )

    fun tableFor(language: String): GenreTable = when {
        language.startsWith("tr") -> turkish
        language.startsWith("de") -> german
        else -> english
    }

    /** Rewrites comma-separated genre names into [language]; names found in no table stay. */
    fun localize(genres: String, language: String): String {
        if (genres.isBlank()) return genres
        val target = tableFor(language)
        return genres.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { name ->
            var localized: String? = null
            for (table in listOf(english, turkish, german)) {
                val movieId = table.movieGenres.entries.firstOrNull { it.value.equals(name, true) }?.key
                localized = movieId?.let { target.movieGenres[it] }
                if (localized == null) {
                    val tvId = table.tvGenres.entries.firstOrNull { it.value.equals(name, true) }?.key
                    localized = tvId?.let { target.tvGenres[it] }
                }
                if (localized != null) break
            }
            localized ?: name
        }.distinct().joinToString(", ")
    }
}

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

/*
 * Written from their callers in MetadataSearch.kt (cast and person pages; person
 * search): the content card a person search yields, the local movie and series entries it is
 * matched against, the parser of the stored cast text ("Name A, Name B", as the metadata rows
 * store it), the card title of a movie, the person-name check, and the single-item metadata load
 * that hands on to the repository's TMDb enrichment (enrichMovie / syncSeriesMetadata).
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** One search hit shown as a card: a local movie ("MOVIE") or series ("SERIES"). */
data class ContentCard(
    val id: String,
    val title: String,
    val poster: String?,
    val type: String,
    val description: String,
)

/** A local movie as a person search matches it by contentId. */
data class MovieEntry(
    val id: String,
    val name: String?,
    val poster: String?,
    val description: String?,
)

/** A local series as a person search matches it by contentId. */
data class SeriesEntry(
    val id: String,
    val title: String?,
    val poster: String?,
    val description: String?,
)

/** Splits the stored cast text into the names it lists: comma-separated, trimmed, blanks dropped. */
object CastParser {
    fun parse(cast: String?): List<String> =
        cast.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

/** The title a movie card shows: its trimmed name, else its id when the name is blank. */
object TitleFormatter {
    fun format(name: String?, id: String?): String? =
        name?.trim()?.takeIf { it.isNotEmpty() } ?: id
}

/**
 * Whether this stored person name is the searched person: the whole names are equal once both
 * are folded (case, Turkish letters, surrounding spaces); a blank query matches no one.
 */
fun String?.matchesPerson(query: String): Boolean {
    val wanted = SearchNormalizer.normalize(query)
    return wanted.isNotEmpty() && SearchNormalizer.normalize(this.orEmpty()) == wanted
}

/**
 * Loads TMDb metadata for one stored movie or series into its metadata row (the repository's
 * enrichMovie / syncSeriesMetadata; the year the item is matched with is the one stored with it)
 * and gives the row stored afterwards, or null when there is none. TMDb answers in its default
 * language, English.
 */
suspend fun IptvRepositoryImpl.fetchMetadata(contentId: String, year: String, title: String, isSeries: Boolean): ContentMetadataEntity? {
    if (isSeries) syncSeriesMetadata(contentId, title, "en", true) else enrichMovie(contentId, title, "en", false)
    return appDatabase.metadataDao().getByContentId(contentId)
}

/*
 * Two coroutine tasks built on a metadata repository. The first looks up cached metadata by person
 * name and turns each hit into a content card using the supplied movie and series maps. The second
 * loads metadata for a single item on the IO dispatcher.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds cached metadata whose director (when [directorOnly] is set) or cast
 * matches [query], then maps the matching contentIds to movie or series items.
 * Any failure other than cancellation yields an empty list.
 */
internal class MetadataSearch(
    private val source: IptvRepositoryImpl,
    private val query: String,
    private val directorOnly: Boolean,
    private val movieMap: Map<String, MovieEntry>,
    private val seriesMap: Map<String, SeriesEntry>,
) {
    suspend fun run(): List<ContentCard> {
        try {
            // The DAO query only gives candidates. The filter checks each one again with
            // matchesPerson, against either the director field or every name CastParser extracts
            // from the cast, so only confirmed matches reach the mapping step.
            val matches = source.metadataDao.searchByPerson(query)
                .filter { meta ->
                    if (directorOnly) {
                        meta.director.matchesPerson(query)
                    } else {
                        CastParser.parse(meta.cast).any { it.matchesPerson(query) }
                    }
                }
            // The movie map is checked first, so a contentId present in both maps becomes a MOVIE
            // card. An id found in neither map maps to null and is dropped by mapNotNull.
            return matches.mapNotNull { meta ->
                val movie = movieMap[meta.contentId]
                if (movie != null) {
                    ContentCard(
                        id = movie.id,
                        title = TitleFormatter.format(movie.name, movie.id) ?: "",
                        poster = movie.poster,
                        type = "MOVIE",
                        description = movie.description ?: ""
                    )
                } else {
                    seriesMap[meta.contentId]?.let { series ->
                        ContentCard(
                            id = series.id,
                            title = series.title ?: "",
                            poster = series.poster,
                            type = "SERIES",
                            description = series.description ?: ""
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown here because the broad Exception catch below would
            // otherwise swallow it and return an empty list to a cancelled caller.
            throw e
        } catch (e: Exception) {
            return emptyList()
        }
    }
}

/**
 * Loads metadata for a single item on the IO dispatcher.
 */
internal class MetadataFetch(
    private val source: IptvRepositoryImpl,
    private val contentId: String,
    private val title: String,
    private val year: String,
    private val isSeries: Boolean,
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        // The repository takes year before title, which differs from this class's constructor
        // order.
        source.fetchMetadata(contentId, year, title, isSeries)
    }
}

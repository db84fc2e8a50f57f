/*
 * Builds a capped, ordered list of credit candidates for one title by merging two sources. Movie
 * and show rows matching the title are loaded and indexed by id, and CreditSourcesLoader fills
 * three shared holders with direct entries, a lookup map and a person's credit list. The person's
 * credits, optionally narrowed to directing roles, become extra entries through
 * CreditsRepository.buildCreditEntries. Both lists are then merged, deduplicated, sorted and
 * trimmed.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonCreditDto
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.aggregateCredits(
    dao: CreditsRepository,
    role: String,
    contentId: String,
    title: String,
    directorsOnly: Boolean,
): List<CreditCandidate> {
    System.currentTimeMillis()

    val movieCandidates: List<MovieCandidate> =
        runReadQuery(dao.movieDao.database, true, false, KeyedRowQuery(title, 1))
    val showCandidates: List<ShowCandidate> =
        runReadQuery(dao.episodeDao.database, true, false, KeyedRowQuery(title, 29))

    // associateBy keeps the last candidate when two rows share an id.
    val moviePersonKeys = movieCandidates.associateBy { candidate -> candidate.id }
    val showPersonKeys = showCandidates.associateBy { candidate -> candidate.id }

    // Each holder's element stays null until CreditSourcesLoader assigns it, so every read below
    // relies on that block having finished.
    val movieEntries = Ref.ObjectRef<List<CreditCandidate>>()
    val entryLookup = Ref.ObjectRef<Map<*, *>>()
    val personCredits = Ref.ObjectRef<Pair<Int?, List<TmdbPersonCreditDto>>>()

    // Fills the three holders above before the results are combined below
    coroutineScope(CreditSourcesLoader(movieEntries, entryLookup, personCredits, dao, role, directorsOnly, moviePersonKeys, showPersonKeys, contentId))

    System.currentTimeMillis()
    movieEntries.element.size

    var extraCandidates = emptyList<CreditCandidate>()
    try {
        val (resultPersonId, matchedCredits) = personCredits.element
        val personId = resultPersonId
        val availableCredits = matchedCredits

        val entry: ContentMetadataEntity? = dao.metadataDao.findByTitle(contentId)

        // Without a resolved person id no extra entries are built, and only the loader's entries
        // are returned.
        if (personId != null) {
            val filteredCredits =
                if (directorsOnly) {
                    // The match is exact and case-sensitive, so only jobs spelled "Director" or
                    // "Creator" survive.
                    availableCredits.filter { credit ->
                        credit.job == "Director" || credit.job == "Creator"
                    }
                } else {
                    availableCredits
                }
            filteredCredits.size
            // Both values are null when no stored metadata matches contentId.
            val tmdbForReturn =
                Pair(
                    entry?.mediaType,
                    entry?.tmdbId,
                )
            extraCandidates =
                CreditsRepository.buildCreditEntries(
                    filteredCredits,
                    tmdbForReturn,
                    movieCandidates,
                    showCandidates,
                    moviePersonKeys,
                    showPersonKeys,
                    entryLookup.element,
                    contentId,
                )
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; any other failure leaves
        // extraCandidates empty, and the loader's entries are still returned.
        throw error
    } catch (error: Exception) {
        val text = (error as? HttpStatusException)?.code?.toString().orEmpty()
    }

    movieEntries.element.size
    extraCandidates.size
    System.currentTimeMillis()

    // Drops candidates whose key equals contentId, so the title does not list itself.
    return (movieEntries.element + extraCandidates)
        .filter { it.matchPersonKey != contentId }
        .distinctBy { candidate ->
            if (candidate.matchPersonKey.isBlank()) {
                // Blank keys fall back to folded title plus season; distinctBy keeps the first
                // duplicate, so loader entries win over extra ones.
                Pair(candidate.contentType, TextNormalizer.foldCharacters(candidate.title) + ":" + candidate.season)
            } else {
                Pair(candidate.contentType, candidate.matchPersonKey)
            }
        }
        .sortedWith(
            compareBy<CreditCandidate> { it.season }
                .thenBy { it.title.lowercase(Locale.getDefault()) },
        ).take(80)
}

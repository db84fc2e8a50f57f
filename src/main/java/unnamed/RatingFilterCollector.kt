/*
 * Filters, ranks and caps playlist items for a RecommendationViewModel and forwards the resulting
 * list to the wrapped collector. kind selects the path: 0 handles movies, 1 handles series, and
 * any other value handles top-rated movies. Each path keeps its own list and its own pair of
 * last-seen values on the view model. buildRecommendations is told to reset whenever the playlist
 * id or caseId changes between calls.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series

class RatingFilterCollector(
    val collector: it1,
    val viewModel: RecommendationViewModel,
    val playlist: Playlist,
    val caseId: Int,
    val kind: Byte
) : it1 {

    /**
     * The casts only check for List, so a list of the wrong element type fails once rating is
     * read.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val movies = value as List<Movie>
                // Keeps items whose rating parses through o53.I to at least 7.0, so 7.0 stays and
                // 6.9 drops; when nothing qualifies, the full list is used instead.
                val top = movies.filter { movie ->
                    val ratingValue = o53.I(movie.rating)
                    ratingValue >= 7.0
                }
                val input = if (top.isEmpty()) movies else top
                // reset compares against the values stored by the previous call, so it must be
                // computed before they are overwritten just below.
                viewModel.upNext = RecommendationViewModel.buildRecommendations(
                    existing = viewModel.upNext,
                    items = input,
                    limit = 15,
                    reset = playlist.id != viewModel.lastQuery || caseId != viewModel.lastPickIndex,
                    key = { it.tmdbId }
                )
                viewModel.lastQuery = playlist.id
                viewModel.lastPickIndex = caseId
                collector.emit(viewModel.upNext)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val series = value as List<Series>
                // Same rule as the movie path, with its own list and its own pair of last-seen
                // fields.
                val top = series.filter { item ->
                    val ratingValue = o53.I(item.rating)
                    ratingValue >= 7.0
                }
                val input = if (top.isEmpty()) series else top
                viewModel.newSeries = RecommendationViewModel.buildRecommendations(
                    existing = viewModel.newSeries,
                    items = input,
                    limit = 15,
                    reset = playlist.id != viewModel.lastTitle || caseId != viewModel.lastType,
                    key = { it.tmdbId }
                )
                viewModel.lastTitle = playlist.id
                viewModel.lastType = caseId
                collector.emit(viewModel.newSeries)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val movies = value as List<Movie>
                // Drops movies whose rating o53.F cannot turn into a value, sorts the rest by that
                // value with the highest first, and keeps 100, falling back to all movies when
                // none remain.
                val ranked = movies.mapNotNull { movie ->
                    o53.F(movie.rating)?.let { movie to it }
                }.sortedByDescending { it.second }
                    .take(100)
                val base = ranked.map { it.first }
                val input = if (base.isEmpty()) movies else base
                // Capped at 10 rather than 15 and keyed by id rather than tmdbId.
                viewModel.recentItems = RecommendationViewModel.buildRecommendations(
                    existing = viewModel.recentItems,
                    items = input,
                    limit = 10,
                    reset = playlist.id != viewModel.excludedIds || caseId != viewModel.lastSeenIndex,
                    key = { it.id }
                )
                viewModel.excludedIds = playlist.id
                viewModel.lastSeenIndex = caseId
                collector.emit(viewModel.recentItems)
            }
        }
    }
}

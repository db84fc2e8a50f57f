/*
 * Holds the long-running collectors of a HomeContentViewModel, each a suspend function that
 * returns only when its flow ends or its coroutine is cancelled. The category, group and playlist
 * collectors use collectLatest or mapLatest, so a new upstream emission cancels work still running
 * for the previous one. The filter collector combines four view-model flows with
 * FilterStateCombiner, and both collectors pass their results to a StartupCollector.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class StartupTaskRunner(val viewModel: HomeContentViewModel) {
    suspend fun runCategories() {
        viewModel.categories
            .distinctUntilChangedBy(StartupTransform(6))
            .collectLatest(CategoryObserver(viewModel, null, 22))
    }

    suspend fun runGroups() {
        combine(
            viewModel.categories,
            viewModel.selectedGroup,
            viewModel.currentPage,
            SourceSelector(4, null, 1),
        ).collectLatest(RefreshCategoryTask(viewModel, null, 11))
    }

    suspend fun runPlaylists() {
        combine(
            viewModel.categories,
            viewModel.selectedGroup,
            viewModel.totalCount,
            PlaylistSourceSelector(4, null, 1),
        ).mapLatest(PlaylistSelector(0, null, viewModel))
            .collect(StartupCollector(viewModel, 0))
    }

    suspend fun runFilters() {
        combine(
            viewModel.ratingFilterState,
            viewModel.searchResults,
            viewModel.debouncedQuery,
            viewModel.sortOption,
            transform = FilterStateCombiner(1, null, viewModel),
        ).flowOn(Dispatchers.Default)
            .collect(StartupCollector(viewModel, 1))
    }

    suspend fun runVisibility() {
        // After 25 seconds the visibility flag is cleared once, and the function then returns.
        delay(25000L)
        viewModel.isVisible.value = false
    }
}

/*
 * Joins for StartupTaskRunner (the long-running collectors of a HomeContentViewModel). Each name is written from its
 * one call in StartupTaskRunner; the merged lambdas keep the constructor shape of the calls (captured view model,
 * a null continuation, and the kind / arity ints, which are kept but not switched on: each class has one kind here).
 * - HomeContentViewModel.categories (runCategories/runGroups/runPlaylists): the view model's category names, the
 *   flow it already publishes as g (groupedCategories: "All" plus the shown names).
 * - StartupTransform (runCategories' distinctUntilChangedBy key): the value itself.
 * - CategoryObserver (runCategories' collectLatest action): hands on to the view model's own rule "a category list
 *   that no longer contains the chosen filter resets it to All" (i read, selectCategory written).
 * - SourceSelector, PlaylistSourceSelector (the three-flow combine transforms of runGroups/runPlaylists): the three
 *   values as a Triple.
 * - RefreshCategoryTask (runGroups' collectLatest action): HomeContentViewModel.refreshSelectedCategory.
 * - PlaylistSelector (runPlaylists' mapLatest): GUESS: the current playlist's content (selectedLiveCategory).
 * - FilterStateCombiner (runFilters' four-flow transform): GUESS: the search results, kept only for a non-blank
 *   query, with a rating at least the rating filter (when one is set), ordered by the sort option through the view
 *   model's companion helpers (sortWithKeys, extractYear).
 * - StartupCollector (the FlowCollector of runPlaylists, kind 0, and runFilters, kind 1): GUESS: kind 0 sets the
 *   visibility flag (false exactly when the list is empty, as the view model's content collector does); kind 1
 *   publishes the filtered list as the search results (the same list again is not re-emitted by the StateFlow).
 * HomeContentViewModel.ratingFilterState is a member written in the view model (nothing sets it: null, no filter).
 */
package unnamed

import com.obdadex.iptvstream.domain.model.ContentSortOption
import com.obdadex.iptvstream.domain.model.Series
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

val HomeContentViewModel.categories: StateFlow<List<String>>
    get() = g

class StartupTransform(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

class CategoryObserver(val viewModel: HomeContentViewModel, val completion: Continuation<*>?, val kind: Int) :
    suspend (List<String>) -> Unit {
    override suspend fun invoke(categories: List<String>) {
        if (viewModel.i.value !in categories) {
            viewModel.selectCategory("All")
        }
    }
}

class SourceSelector(val arity: Int, val completion: Continuation<*>?, val kind: Int) :
    suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Triple<Any?, Any?, Any?> =
        Triple(first, second, third)
}

class PlaylistSourceSelector(val arity: Int, val completion: Continuation<*>?, val kind: Int) :
    suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Triple<Any?, Any?, Any?> =
        Triple(first, second, third)
}

class RefreshCategoryTask(val viewModel: HomeContentViewModel, val completion: Continuation<*>?, val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.refreshSelectedCategory()
    }
}

class PlaylistSelector(val kind: Int, val completion: Continuation<*>?, val viewModel: HomeContentViewModel) :
    suspend (Any?) -> List<Any> {
    override suspend fun invoke(value: Any?): List<Any> = viewModel.selectedLiveCategory.value
}

class FilterStateCombiner(val kind: Int, val completion: Continuation<*>?, val viewModel: HomeContentViewModel) :
    suspend (Double?, List<Any>, String, ContentSortOption) -> List<Any> {
    override suspend fun invoke(minRating: Double?, results: List<Any>, query: String, sort: ContentSortOption): List<Any> {
        if (query.isBlank()) return emptyList()
        val kept = if (minRating == null) results
        else results.filter { ((it as? Series)?.rating?.toDoubleOrNull() ?: 0.0) >= minRating }
        return HomeContentViewModel.sortSeries(kept, sort)
    }
}

class StartupCollector(val viewModel: HomeContentViewModel, val kind: Int) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        if (kind == 0) {
            viewModel.isVisible.value = value.isNotEmpty()
        } else {
            viewModel.searchResults.value = value
        }
    }
}

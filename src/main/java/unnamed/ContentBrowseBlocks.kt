/*
 * Written from their caller ContentBrowseViewModel (the movie browse screen): the
 * compiler-made lambda shells it passes to combine and launch, doing the work their kinds name
 * (RefreshPlaylistContent, the first commit's own, is in r04.kt); GroupListMerger puts "All"
 * before the playlist's categories and the extra groups; CategoryMapper pairs its two values;
 * BrowseTask runs the view model's four collectors; KeyComparator orders by precomputed keys.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.ContentSortOption
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class GroupListMerger(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    /** "All", then the playlist's categories, then the extra groups not already listed. */
    override suspend fun invoke(groups: Any?, extra: Any?): Any? {
        val result = LinkedHashSet<String>()
        result.add("All")
        (groups as List<*>?)?.forEach { if (it != null) result.add(it.toString()) }
        (extra as List<*>?)?.forEach { if (it != null) result.add(it.toString()) }
        return result.toList()
    }
}

class CategoryMapper(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = kotlin.Pair(first, second)
}

class BrowseTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val vm: ContentBrowseViewModel,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 4 is the refresh RefreshPlaylistContent starts after raising the loading flag: it lowers it.
            4 -> vm.isLoading.value = false
            // A playlist change clears the selection and resets the category and the chosen movie.
            0 -> vm.playlists.collectLatest {
                vm.selectedIds.clear()
                vm.searchQuery.value = "All"
                vm.selection.value = null
            }
            // A category list without the chosen category resets it to "All".
            1 -> vm.categories.collect { categories ->
                if (vm.searchQuery.value !in (categories as List<*>)) vm.searchQuery.value = "All"
            }
            // The movies of the chosen category in the chosen order; paging starts again.
            2 -> combine(vm.selectedGroup, vm.searchQuery, vm.sortOption) { movies, category, sort ->
                sortMovies((movies as List<*>).filterIsInstance<Movie>().filter { category == "All" || it.groupTitle == category }, sort)
            }.collectLatest { list ->
                vm.currentPage.value = 0
                vm.totalCount.value = list.size
                vm.mutableItems.value = list
                vm.isVisible.value = list.isNotEmpty()
            }
            // A blank term clears the results; otherwise the playlist's movies named like it.
            else -> vm.debouncedSearchTerm.collectLatest { term ->
                val playlistId = (vm.playlists.value as Playlist?)?.id
                vm.mutablePageItems.value =
                    if (term.isBlank() || playlistId == null) emptyList() else vm.repository.searchMovies(playlistId, term).first().orEmpty()
            }
        }
    }

    private fun sortMovies(movies: List<Movie>, sort: ContentSortOption): List<Any?> {
        fun rating(m: Any?) = (m as Movie).rating?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
        fun year(m: Any?) = HomeContentViewModel.extractYear((m as Movie).year)
        fun name(m: Any?) = (m as Movie).name.lowercase()
        return when (sort) {
            ContentSortOption.DEFAULT -> movies
            ContentSortOption.NAME_ASC -> ContentBrowseViewModel.associateSorted(movies, false, ::name)
            ContentSortOption.NAME_DESC -> ContentBrowseViewModel.associateSorted(movies, true, ::name)
            ContentSortOption.RATING_DESC -> ContentBrowseViewModel.associateSorted(movies, true, ::rating)
            ContentSortOption.RATING_ASC -> ContentBrowseViewModel.associateSorted(movies, false, ::rating)
            ContentSortOption.YEAR_DESC -> ContentBrowseViewModel.associateSorted(movies, true, ::year)
            ContentSortOption.YEAR_ASC -> ContentBrowseViewModel.associateSorted(movies, false, ::year)
        }
    }
}

/** Orders elements by their precomputed keys: kind 0 descending, kind 1 ascending (nulls first). */
class KeyComparator(private val keys: Map<Any?, Any?>, private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        val ka = keys[a] as Comparable<Any>?
        val kb = keys[b] as Comparable<Any>?
        return if (kind == 0) compareValues(kb, ka) else compareValues(ka, kb)
    }
}

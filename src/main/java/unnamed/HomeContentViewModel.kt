/*
 * Holds home-screen state. It follows the current playlist and derives its category names and
 * content list from the repository, then exposes the items, their visibility, group details and
 * debounced search results. A playlist change resets the selection, category filter and group. A
 * category list that no longer contains the chosen filter resets it to "All". Any change to the
 * content, category filter or sort option republishes the list and resets paging. Shared flows
 * stay active for 30 seconds after their last collector leaves. The companion holds helpers for
 * year parsing and key-based sorting.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentSortOption
import com.obdadex.iptvstream.domain.model.Series
import java.util.regex.Pattern
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class HomeContentViewModel(
    playlistSource: PlaylistDataSource,
    private val dispatcher: EpgProgramQueries,
    appContainer: AppContainer,
    private val repository: IptvRepositoryImpl
) : ViewModel() {

    /**
     * Incremented each time the content list is republished.
     */
    private var requestVersion = 0

    private var pendingRequests = 0

    private var searchJob: Job? = null

    private val playlists: StateFlow<AppSettings> = appContainer.observeSettings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), AppSettings())

    /**
     * Starts as null until the playlist source emits. Downstream flows treat null as no playlist
     * and emit empty lists.
     */
    val isFailure = playlistSource.observePlaylists()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)

    private val categoryFilterSource = MutableStateFlow<List<String>>(emptyList())

    /**
     * The result always begins with "All", followed by names not in the hidden set. For example,
     * names [News, Sports] with hidden [Sports] give [All, News].
     */
    private val groupedCategories: StateFlow<List<String>> =
        isFailure
            .flatMapLatest { playlist ->
                if (playlist == null) flowOf(emptyList()) else repository.observeCategoryNames(playlist)
            }
            .combine(categoryFilterSource) { names, hidden -> listOf("All") + names.filterNot { it in hidden } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), listOf("All"))

    /**
     * flatMapLatest drops the previous playlist's content flow as soon as the playlist changes.
     */
    val selectedLiveCategory: StateFlow<List<Any>> =
        isFailure
            .flatMapLatest { playlist ->
                if (playlist == null) flowOf(emptyList()) else repository.observeContent(playlist)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    private val categoryFilter = MutableStateFlow<String>("All")

    val selectedGroup = MutableStateFlow<String?>(null)

    private val searchQuery = MutableStateFlow<String>("")

    val sortOption = MutableStateFlow<ContentSortOption>(ContentSortOption.RATING_DESC)

    private val isLoading = MutableStateFlow<Boolean>(false)

    private val errorMessage = MutableStateFlow<String?>(null)

    val currentPage = MutableStateFlow<Int>(0)

    val totalCount = MutableStateFlow<Int>(0)

    /**
     * Keeps insertion order and is cleared whenever the playlist emits.
     */
    private val selectedIds = LinkedHashSet<String>()

    init {
        viewModelScope.launch {
            // Every emission, including the initial null, clears the selection and resets the
            // filter and group.
            isFailure.collectLatest {
                selectedIds.clear()
                categoryFilter.value = "All"
                selectedGroup.value = null
            }
        }
        viewModelScope.launch {
            groupedCategories.collect { categories ->
                if (categoryFilter.value !in categories) {
                    categoryFilter.value = "All"
                }
            }
        }
    }

    private val items = MutableStateFlow<List<Any>>(emptyList())

    val itemsState: StateFlow<List<Any>> = items

    val isVisible = MutableStateFlow<Boolean>(true)

    val visibleState: StateFlow<Boolean> = isVisible

    init {
        viewModelScope.launch {
            // The list is narrowed to the chosen category ("All" keeps every series) and put in
            // the chosen order.
            combine(selectedLiveCategory, categoryFilter, sortOption) { list, category, sort -> arrange(list, category, sort) }
                .collectLatest { list ->
                    requestVersion++
                    currentPage.value = 0
                    totalCount.value = list.size
                    items.value = list
                    // This is false exactly when the list is empty.
                    isVisible.value = list.isNotEmpty()
                }
        }
    }

    /**
     * Re-subscribes to the repository's group flow whenever the playlist or the group changes. The
     * value is null until the first emission.
     */
    val selectedDetails = combine(isFailure, selectedGroup) { playlist, group -> playlist to group }
        .flatMapLatest { (playlist, group) -> repository.observeGroup(playlist, group) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)

    val searchResults = MutableStateFlow<List<Any>>(emptyList())

    val searchResultsState: StateFlow<List<Any>> = searchResults

    /**
     * A keystroke within 300 ms of the previous one replaces the pending query.
     */
    val debouncedQuery: Flow<String> = searchQuery.debounce(300L)

    init {
        viewModelScope.launch {
            debouncedQuery.collectLatest { query ->
                searchJob?.cancel()
                pendingRequests = 0
                // A blank query clears results without calling the repository. collectLatest
                // cancels an in-flight search when a newer query arrives.
                searchResults.value = if (query.isBlank()) emptyList() else repository.search(query)
            }
        }
    }

    // ---- Written from ListKt.ListContent's reads (the Series tab's browse panel, the movie panel's twin): the flows
    // under the names it collects, and the selections its chips and fields call (selectCategory / selectGenre through
    // MethodReferenceLambda 9/10, the search text and sort option through HomeContentLambda 0/1). The view model has
    // no genres for series: h stays empty (as MovieBrowseJoins.genres for movies), and the genre chosen is kept in j.
    // A, m, n, w are what ContentScreen's kind-1 constructor takes in ListKt's order: the items, the loading flag,
    // the status message and the refreshing flag (no refresh runs apart from loading here: w stays false).
    @JvmField val g: StateFlow<List<String>> = groupedCategories
    @JvmField val h: StateFlow<List<String>> = MutableStateFlow(emptyList())
    @JvmField val i: StateFlow<String> = categoryFilter
    @JvmField val j: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val k: StateFlow<String> = searchQuery
    @JvmField val l: StateFlow<ContentSortOption> = sortOption
    @JvmField val A: StateFlow<List<Any>> = items
    @JvmField val m: StateFlow<Boolean> = isLoading
    @JvmField val n: StateFlow<String?> = errorMessage
    @JvmField val w: StateFlow<Boolean> = MutableStateFlow(false)

    fun selectCategory(category: String) {
        categoryFilter.value = category
    }

    fun selectGenre(genre: String?) {
        j.value = genre
    }

    fun updateSearch(query: String) {
        searchQuery.value = query
    }

    fun updateSort(option: ContentSortOption) {
        sortOption.value = option
    }

    // ---- Written from StartupTaskRunner.runFilters (the rating filter combined with the search results, the
    // debounced query and the sort option): the minimum rating, null for no filter; nothing in the build sets it.
    val ratingFilterState = MutableStateFlow<Double?>(null)

    // ---- Written from ContentScreen kind 1 (the Series tab's grid, built by ListKt.ListContent with these flows
    // in its constructor's order: items A, loading m, message n, refreshing w): the grid position kept while the
    // grid is away (HomeGridEffect, GridReloadEffect), and the header's refresh. GUESS: refreshing republishes the
    // source's current content (paging reset), as the content collector above does.
    @JvmField var scrollIndex = 0
    @JvmField var scrollOffset = 0

    fun refreshSelectedCategory() {
        requestVersion++
        currentPage.value = 0
        items.value = arrange(selectedLiveCategory.value, categoryFilter.value, sortOption.value)
        isVisible.value = items.value.isNotEmpty()
    }

    private fun arrange(list: List<Any>, category: String, sort: ContentSortOption): List<Any> =
        sortSeries(list.filter { category == "All" || (it as? Series)?.groupTitle == category }, sort)

    companion object {

        /** Series in the chosen order, for the tab's list and the series search (FilterStateCombiner). */
        @JvmStatic
        fun sortSeries(list: List<Any>, sort: ContentSortOption): List<Any> = when (sort) {
            ContentSortOption.DEFAULT -> list
            ContentSortOption.NAME_ASC, ContentSortOption.NAME_DESC ->
                sortWithKeys(list, sort == ContentSortOption.NAME_DESC) { (it as? Series)?.name?.lowercase() }
            ContentSortOption.RATING_DESC, ContentSortOption.RATING_ASC ->
                sortWithKeys(list, sort == ContentSortOption.RATING_DESC) { (it as? Series)?.rating?.toDoubleOrNull() }
            ContentSortOption.YEAR_DESC, ContentSortOption.YEAR_ASC ->
                sortWithKeys(list, sort == ContentSortOption.YEAR_DESC) { extractYear((it as? Series)?.year) }
        }

        @JvmStatic
        fun extractYear(s: String?): Int {
            if (s != null && s.isNotBlank()) {
                var matcher = Pattern.compile("(19\\d{2}|20\\d{2})").matcher(s)
                if (matcher.find()) {
                    val year = matcher.group(0).toIntOrNull()
                    if (year != null) {
                        return year
                    }
                }
            }
            return 0
        }

        @JvmStatic
        fun <T> sortWithKeys(list: List<T>, descending: Boolean, key: (T) -> Comparable<*>?): List<T> {
            // Each key is computed once per element. Elements that are equal share one map entry
            // and therefore one key.
            val sortKey = list.associateWith(key)
            if (descending) {
                // Kotlin's comparisons place null keys last when descending and first when
                // ascending. The sorts are stable, so ties keep their input order.
                val descendingComparator = compareByDescending<T> { sortKey[it] }
                return list.sortedWith(descendingComparator)
            }
            else {
                val ascendingComparator = compareBy<T> { sortKey[it] }
                return list.sortedWith(ascendingComparator)
            }
        }
    }
}

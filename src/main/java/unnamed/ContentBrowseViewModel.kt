/*
 * View model that exposes the playlist, settings and browse state of a content screen as flows.
 * Derived lists become StateFlows that stay active for 30 seconds after the last subscriber
 * leaves. Mutable flows hold the query, selection, sort, paging and loading state, and four
 * BrowseTask coroutines work on them. Properties and init blocks initialise in textual order, so
 * each launch happens when only the properties above it exist.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentSortOption
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ContentBrowseViewModel(
    playlistSource: PlaylistDataSource,
    val dataSource: PlaylistDataSource,
    settingsUseCase: SettingsUseCase,
    val repository: IptvRepositoryImpl,
) : ViewModel() {
    var pageIndex = 0
    var pageSize = 0
    var sortOrder: SyncJobHandle? = null
    var refreshJob: kotlinx.coroutines.Job? = null

    val settings = settingsUseCase.observeSettings().stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), AppSettings())
    val playlists = playlistSource.observePlaylists().stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), null)
    val extraGroups = MutableStateFlow(emptyList<Any?>())
    /**
     * Groups derived from each playlist emission are merged with extraGroups, and until the first
     * merge the flow holds the single entry "All".
     */
    val categories = combine(
        playlists.transformLatest(RefreshPlaylistContent(1, this)),
        extraGroups,
        GroupListMerger(3, null, 8),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), listOf("All"))
    val selectedGroup = playlists.transformLatest(RefreshPlaylistContent(2, this)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), emptyList<Any?>())
    val searchQuery = MutableStateFlow("All")
    val selection = MutableStateFlow<Any?>(null)
    val searchTerm = MutableStateFlow("")
    val sortOption = MutableStateFlow(ContentSortOption.RATING_DESC)
    val isLoading = MutableStateFlow(false)
    val statusMessage = MutableStateFlow<Any?>(null)
    val currentPage = MutableStateFlow(0)
    val totalCount = MutableStateFlow(0)
    /**
     * This is an insertion-ordered set, not a flow, so changing it notifies no collector.
     */
    val selectedIds = linkedSetOf<Any?>()

    init {
        viewModelScope.launch(block = BrowseTask(0, null, this))
        viewModelScope.launch(block = BrowseTask(1, null, this))
    }

    val mutableItems = MutableStateFlow(emptyList<Any?>())
    val items: StateFlow<List<Any?>> = mutableItems
    val isVisible = MutableStateFlow(true)
    val visibility: StateFlow<Boolean> = isVisible

    init {
        viewModelScope.launch(block = BrowseTask(2, null, this))
    }

    /**
     * Details are recomputed from the latest playlists and selection pair, and each change cancels
     * the lookup still running for the previous pair.
     */
    val selectionDetails = combine(playlists, selection, CategoryMapper(3, null, 2))
        .transformLatest(RefreshPlaylistContent(3, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), null)
    val mutablePageItems = MutableStateFlow(emptyList<Any?>())
    val pageItems: StateFlow<List<Any?>> = mutablePageItems
    /**
     * A term is emitted only after 300 ms pass without a newer one, so continuous typing produces
     * one downstream value per pause.
     */
    val debouncedSearchTerm = searchTerm.debounce(300L)

    init {
        viewModelScope.launch(block = BrowseTask(3, null, this))
    }

    // ---- Written from ContentScreen kind 0 (the browse grid): the grid position kept while the grid is away
    // (SortedContentAction, GridReloadEffect), and the header's refresh, which runs the category's refresh step of
    // RefreshPlaylistContent kind 0 (the running refresh cancelled, loading raised, ContentBrowseTask 4 launched).
    @JvmField var scrollIndex = 0
    @JvmField var scrollOffset = 0

    fun refreshSelectedCategory() {
        refreshJob?.cancel()
        isLoading.value = true
        refreshJob = viewModelScope.launch(block = ContentBrowseTask(4, null, this))
    }

    companion object {
        @JvmStatic
        fun associateSorted(list: List<Any?>, descending: Boolean, e: (Any?) -> Any?): List<Any?> {
            // Keys are computed once per element into a map before sorting, so e runs once per
            // element rather than once per comparison.
            val keys = list.associateWith(e)
            return list.sortedWith(if (descending) KeyComparator(keys, 0) else KeyComparator(keys, 1))
        }
    }
}

/*
 * Drives channel search. The active playlist, the selected group and the debounced text query are
 * combined into the filtered channel list, and that list feeds the now-playing EPG lookup. Groups,
 * favorites and recent channels use mapLatest, so a newer input cancels a query still in flight.
 * The two init collectors reset the group to All whenever the playlist changes or the current
 * group leaves the group list.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ChannelSearchViewModel(
    val playlistDataSource: PlaylistDataSource,
    val channelQueryService: ChannelQueryService,
    val epgRepository: EpgProgramQueries,
    val searchService: ChannelQueryService,
    val repository: IptvRepositoryImpl,
    val channelCatalog: ChannelCatalog,
    val profileRepository: ProfileRepository,
    val appContainer: AppContainer,
    val database: AppDatabase,
    val context: Context
) : BaseViewModel() {
    var pageSize = 0
    var pageOffset = 0

    /**
     * Matches vod only as a standalone word, bounded by the string ends or by non-letters, so it
     * does not match inside a longer word.
     */
    val vodRegex = Regex("(^|[^\\p{L}])vod([^\\p{L}]|$)")
    /**
     * Matches the listed movie and series keywords, or top 250 with optional separators, only when
     * they do not touch other letters or digits. Groups matching either regex are dropped from the
     * group list.
     */
    val seriesRegex =
        Regex("(?<![\\p{L}\\d])(?:imdb|top[\\s._-]*250(?!\\d)|films?|filmler|diziler?|sinema|movies?|series|seriler|seri|dizi)(?![\\p{L}\\d])")

    val activePlaylist: StateFlow<Playlist?> = playlistDataSource.activePlaylist()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), null)

    val settings: StateFlow<AppSettings> = appContainer.settings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), AppSettings())

    /**
     * The All entry always leads the list, even when there is no active playlist.
     */
    val groups: StateFlow<List<String>> = activePlaylist
        .mapLatest { playlist ->
            val titles = if (playlist == null) emptyList() else repository.getGroupTitles(playlist.id)
            listOf("All") + titles.filterNot { vodRegex.containsMatchIn(it) || seriesRegex.containsMatchIn(it) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), listOf("All"))

    /**
     * Holds the selected group, not the text query. The default All is passed straight to
     * getChannels.
     */
    val searchQueryState = MutableStateFlow("All")
    /**
     * Holds the free-text query, which reaches channels only after a 300 ms debounce.
     */
    val categoryState = MutableStateFlow("")

    val favorites: StateFlow<List<Channel>> = profileRepository.favoriteIds
        .mapLatest { ids -> repository.getChannelsByIds(ids) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), emptyList())

    val recentChannels: StateFlow<List<Channel>> = activePlaylist.filterNotNull()
        .mapLatest { playlist -> repository.getRecentChannels(playlist.id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptyList())

    init {
        viewModelScope.launch {
            activePlaylist.collect { searchQueryState.value = "All" }
        }
        viewModelScope.launch {
            groups.collect { if (searchQueryState.value !in it) searchQueryState.value = "All" }
        }
    }

    val currentLoadJobFlag = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = currentLoadJobFlag.asStateFlow()

    /**
     * Typing applies 300 ms after the last change, while playlist and group changes apply at once.
     * mapLatest drops a stale lookup when a newer combination arrives.
     */
    val channels: StateFlow<List<Channel>> =
        combine(activePlaylist, searchQueryState, categoryState.debounce(300L)) { playlist, group, query ->
            Triple(playlist, group, query)
        }
            .mapLatest { (playlist, group, query) ->
                if (playlist == null) emptyList()
                else repository.getChannels(playlist.id, group)
                    .filter { matchesChannel(it, query, TitleKeys.normalize(query)) }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), emptyList())

    val openedAt = flow { emit(System.currentTimeMillis()) }

    /**
     * epgEnabled is deduplicated so that changing other settings does not rerun the lookup. When
     * EPG is disabled the map is empty, and distinctUntilChanged stops identical results from
     * re-emitting.
     */
    val nowPlaying: StateFlow<Map<String, EpgProgram>> = run {
        val settingsSource = appContainer.epgSettings()
        val epgEnabled = settingsSource.map { it.epgEnabled }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), false)
        combine(activePlaylist.filterNotNull(), channels, epgEnabled) { playlist, list, enabled ->
            Triple(playlist, list, enabled)
        }
            .mapLatest { (playlist, list, enabled) ->
                if (enabled) epgRepository.nowPlaying(playlist.id, list) else emptyMap()
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), emptyMap())
    }

    /**
     * Returns empty when no playlist is active. Otherwise it reads the list items for the given id
     * on a read-only Room connection and tags each model with the active playlist's id.
     */
    suspend fun loadChannelsForPlaylist(id: String): List<Channel> {
        val playlistId = playlistDataSource.activePlaylist().first()?.id ?: return emptyList()
        val items: List<ChannelListItemEntity> =
            performSuspending(channelCatalog.database, true, false) { connection ->
                channelCatalog.readChannelListItems(connection, id)
            }
        return items.map { ChannelListItemMapper.toModel(it, playlistId) }
    }

    fun onChannelSelected(channel: Channel) {
        // Does nothing when no playlist is active. The recent-list write runs in viewModelScope,
        // so it is cancelled if the view model is cleared first.
        val playlist = activePlaylist.value ?: return
        viewModelScope.launch { repository.addToRecent(playlist.id, channel) }
    }

    companion object {
        @JvmStatic
        fun matchesChannel(
            channel: Channel,
            query: String,
            compactQuery: String
        ): Boolean {
            // An empty query matches every channel here, since every string starts with the empty
            // string. The raw prefix check ignores case.
            if (channel.name.startsWith(query, ignoreCase = true) ||
                channel.groupTitle.startsWith(query, ignoreCase = true)
            ) return true
            // Normalized titles are only compared for queries of two or more characters.
            return compactQuery.length >= 2 && (TitleKeys.normalize(channel.name).startsWith(compactQuery) ||
                    TitleKeys.normalize(channel.groupTitle).startsWith(compactQuery))
        }
    }
}

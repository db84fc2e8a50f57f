/*
 * Written from their one caller, ServiceProvider (the first commit's view-model bindings 0, 2, 6,
 * 13, 18 and 19): view models whose classes are not in the first commit. Each takes what its
 * binding hands it; the members the screens call are added as those screens come into the build
 * (none of them is in yet, so none is called).
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** Binding 0: the account, devices and sources state of the settings screens. */
class ViewModelState(
    val accountManager: CloudAccountManager,
    val session: AppSettings2,
    val remoteControlManager: RemoteControlManager,
    val channelQueries: ChannelQueryService,
    val activePlaylist: PlaylistDataSource,
    val channelSearch: ChannelQueryService,
    val playlists: PlaylistDataSource,
    val epgQueries: EpgProgramQueries,
    val repository: IptvRepositoryImpl,
    val profileRepository: ProfileRepository,
) : ViewModel() {
    /** Device-code Google sign-in (GoogleDeviceLoginJob): the code on screen while it waits. */
    val state = kotlinx.coroutines.flow.MutableStateFlow<DeviceCodeState?>(null)

    /** True while the device-code sign-in waits for the ID token. */
    val scope = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** Signs in to the account server with the Google ID token the device-code flow returned. */
    suspend fun handleToken(idToken: String) {
        accountManager.loginWithGoogle(idToken)
    }
}

/**
 * Binding 2: the Favorites tab. Written from its callers (the tab's screen, ql2.BoxLayout, and
 * FavoritesFlow's kinds 0-2): the active source's favourite channels, movies and series, each list re-read by
 * FavoritesFlow over the active playlist's id whenever the source or the tables change.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class FavoritesViewModel(val repository: IptvRepositoryImpl) : ViewModel() {
    /** The ids of the source the tab shows (the active playlist's; none without one). */
    private val playlistIds = PlaylistDataSource(repository, 0).activePlaylistId().map { id -> setOfNotNull(id) }

    private fun <T> favorites(kind: Int): kotlinx.coroutines.flow.StateFlow<List<T>> =
        playlistIds.flatMapLatest { ids ->
            @Suppress("UNCHECKED_CAST")
            if (ids.isEmpty()) kotlinx.coroutines.flow.flowOf(emptyList())
            else kotlinx.coroutines.flow.flow<Any?> { FavoritesFlow(kind.toByte(), repository).invoke(this, ids) }
                .map { it as List<T> }
        }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000L), emptyList())

    val favoriteChannels: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Channel>> = favorites(0)
    val favoriteMovies: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Movie>> = favorites(1)
    val favoriteSeries: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Series>> = favorites(2)
}

/** Binding 6: the live channel list state (groups, channels, programmes, reminders). */
class PlaylistStore(
    val activePlaylist: PlaylistDataSource,
    val channelQueries: ChannelQueryService,
    val epgQueries: EpgProgramQueries,
    val channelLists: ChannelQueryService,
    val aiChatClient: AiChatClient,
    val settings: SettingsRepository,
    val repository: IptvRepositoryImpl,
    val reminders: EpgReminderScheduler,
) : ViewModel() {
    /** The active playlist while the screen watches it (EpgScheduleLoader reads its value). */
    val playlistFlow: kotlinx.coroutines.flow.StateFlow<com.obdadex.iptvstream.domain.model.Playlist?> =
        activePlaylist.activePlaylist().stateIn(
            viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(30_000L), null
        )

    /** The guide queries (EpgScheduleLoader reads programmes for a time window through them). */
    val epgRepository: EpgProgramQueries get() = epgQueries

    /** The active playlist's channels (the guide search matches programmes to them). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val channels: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Channel>> =
        playlistFlow.flatMapLatest { channelQueries.channelsOf(it) }.stateIn(
            viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList()
        )

    /** The guide search's hits (AssistantContextCoroutine kind 3, at most 60). */
    val searchResults = kotlinx.coroutines.flow.MutableStateFlow<List<EpgSearchResult>>(emptyList())

    /** Short confirmations for a toast (reminder set / removed). */
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 4)

    /** The settings as the guide reads them (the reminder texts follow their language). */
    val settingsState: kotlinx.coroutines.flow.StateFlow<AppSettings> = settings.settingsFlow().stateIn(
        viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, AppSettings()
    )

    // The guide screen's state (ChannelListLambda, the first commit's guide content, and its written callbacks
    // NavigatorActionLambda, CategoryClickLambda, ErrorCallback 13): the search text, the group chip, the window.
    val searchQuery = kotlinx.coroutines.flow.MutableStateFlow("")
    val selectedCategory = kotlinx.coroutines.flow.MutableStateFlow("All")
    val windowStart = kotlinx.coroutines.flow.MutableStateFlow(EpgGuide.startFor(System.currentTimeMillis()))
    val guideLoading = kotlinx.coroutines.flow.MutableStateFlow(false)
    private var searchJob: kotlinx.coroutines.Job? = null

    /** "All", then each group of the active source's channels once, in list order. */
    val categories: kotlinx.coroutines.flow.StateFlow<List<ChannelCategory>> = channels.map { list ->
        listOf(ChannelCategory("All", "All")) + list.map { it.groupTitle }.distinct().map { ChannelCategory(it, it) }
    }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    /** The channels of the chosen group (all of them for "All"). */
    val shownChannels: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Channel>> =
        kotlinx.coroutines.flow.combine(channels, selectedCategory) { list, group ->
            if (group == "All") list else list.filter { it.groupTitle == group }
        }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    /** The shown window's programmes by channel id, earliest first; guideLoading is true until the first read. */
    val programmes: kotlinx.coroutines.flow.StateFlow<Map<String, List<com.obdadex.iptvstream.domain.model.EpgProgram>>> =
        kotlinx.coroutines.flow.combine(playlistFlow, shownChannels, windowStart) { p, c, w -> Triple(p, c, w) }
            .flatMapLatest { (playlist, list, start) ->
                if (playlist == null || list.isEmpty()) kotlinx.coroutines.flow.flowOf(emptyMap())
                else {
                    guideLoading.value = true
                    epgQueries.programsInRange(start, start + EpgGuide.WINDOW_MILLIS, playlist.id).map { found ->
                        @Suppress("UNCHECKED_CAST")
                        groupProgramsByChannel(list, found as List<com.obdadex.iptvstream.domain.model.EpgProgram>)
                            .mapValues { (_, p) -> p.sortedBy { it.startTime } }
                    }
                }
            }.map { guideLoading.value = false; it }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyMap())

    /** The search field: the text, then the guide search (AssistantContextCoroutine kind 3) after its pause. */
    fun search(text: String) {
        searchQuery.value = text
        searchJob?.cancel()
        searchJob = viewModelScope.launch { AssistantContextCoroutine(this@PlaylistStore, text, 3.toByte()).invoke(null) }
    }

    /** Moves the window by steps of an hour; 0 goes back to the start around now. */
    fun moveWindow(hours: Int) {
        windowStart.value = if (hours == 0) EpgGuide.startFor(System.currentTimeMillis())
        else windowStart.value + hours * EpgGuide.HOUR_MILLIS
    }
}

/** Binding 13: profile and source sync. */
class SyncViewModel(
    val profileRepository: ProfileRepository,
    val repository: IptvRepositoryImpl,
    val session: AppSettings2,
) : ViewModel() {
    /** Set by RefreshCollectionJob when a further profile needs premium. */
    val limitReached = kotlinx.coroutines.flow.MutableStateFlow(false)
}

/**
 * The settings screen's view model: its appearance and player choices. The first commit types it under two
 * names: ChannelSource2 (the settings screen's files and coroutines) and ColorSelectCallback (ServiceProvider's
 * binding 18, which builds it). ChannelSource2 holds the members; ColorSelectCallback, the class binding 18
 * makes, extends it, so a value serves both names (view-model lookups of ChannelSource2 get binding 18's).
 */
open class ChannelSource2(
    val context: Context,
    val settings: SettingsRepository,
    val settingsRepository: SettingsRepository,
    val activePlaylist: PlaylistDataSource,
    val channelLists: ChannelQueryService,
    val epgQueries: EpgProgramQueries,
    val metadataDao: MetadataDao,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val accountManager: CloudAccountManager,
) : ViewModel() {
    /** Short messages for a toast (cache cleared, playlist updated or failed). */
    val toastEvents = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 4)

    /** True while a playlist refresh started from the settings screen runs. */
    val isRefreshing = kotlinx.coroutines.flow.MutableStateFlow(false)

    /*
     * The three states the first commit's settings screen (ScreenComponents.SettingsScreen) collects, read as
     * fields: uiState the settings, infoState the sources, extraState each Xtream source's account, as
     * SettingsPageActions follows them. Each starts its work only once collected.
     */
    @JvmField
    val uiState: kotlinx.coroutines.flow.StateFlow<AppSettings> =
        kotlinx.coroutines.flow.flow { emitAll(SettingsPageActions.settings(this@ChannelSource2)) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Lazily, AppSettings())

    @JvmField
    val infoState: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Playlist>> =
        kotlinx.coroutines.flow.flow { emitAll(SettingsPageActions.sources(this@ChannelSource2)) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Lazily, emptyList())

    @JvmField
    val extraState: kotlinx.coroutines.flow.StateFlow<Map<String, com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo>> =
        kotlinx.coroutines.flow.flow { emitAll(SettingsPageActions.accounts(this@ChannelSource2)) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Lazily, emptyMap())

    /* MediaUiHelpers.ViewModelScreen reads the same three states under these names (settings, sources, accounts). */
    @JvmField
    val defaultFlags: kotlinx.coroutines.flow.StateFlow<AppSettings> = uiState

    @JvmField
    val defaultIndex: kotlinx.coroutines.flow.StateFlow<List<com.obdadex.iptvstream.domain.model.Playlist>> = infoState

    @JvmField
    val defaultOrder: kotlinx.coroutines.flow.StateFlow<Map<String, com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo>> =
        extraState

    /** The theme-mode choice of the settings screen (ActionRunnable kind 4): stores it as the theme. */
    fun handle(themeMode: String) {
        viewModelScope.launch { settingsRepository.store.setTheme(themeMode) }
    }
}

/** Binding 18: the settings view model as ServiceProvider builds it (see ChannelSource2). */
class ColorSelectCallback(
    context: Context,
    settings: SettingsRepository,
    settingsRepository: SettingsRepository,
    activePlaylist: PlaylistDataSource,
    channelLists: ChannelQueryService,
    epgQueries: EpgProgramQueries,
    metadataDao: MetadataDao,
    movieDao: MovieDao,
    seriesDao: SeriesDao,
    accountManager: CloudAccountManager,
) : ChannelSource2(context, settings, settingsRepository, activePlaylist, channelLists, epgQueries, metadataDao,
    movieDao, seriesDao, accountManager)

/** Binding 19: the source connection check. */
class ConnectionTester(
    val activePlaylist: PlaylistDataSource,
    val settingsRepository: SettingsRepository,
    val settings: SettingsRepository,
) : ViewModel()

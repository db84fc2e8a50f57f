/*
 * Holds the main screen's state. It mirrors sync, settings and session flows from injected
 * services, keeps form input and paging in MutableStateFlows, and maps load failures to localized
 * messages. The playlist list is collected from the database once in init, then read synchronously
 * by hasPlaylists and findPlaylistType. Derived flows use WhileSubscribed with a 30 second
 * timeout, so upstream collection stops only after subscribers have been gone that long.
 */
package unnamed

import retrofit2.HttpException

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(
    val playlistCache: ChannelQueryService,
    val channelCache: ChannelQueryService,
    val playlistDataSource: PlaylistDataSource,
    val epgRepository: EpgProgramQueries,
    val preferences: EpgProgramQueries,
    settings: AppContainer,
    val playlistRepository: IptvRepositoryImpl,
    val sessionManager: SessionManager,
    val context: Context
) : BaseViewModel() {

    val syncState = playlistRepository.syncManager.state
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), SyncIdle)

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    val sessionChannel = sessionManager.channel
    val sessionPlaylist = sessionManager.playlist
    val sessionStatus = sessionManager.status
    val sessionError = sessionManager.error

    val settingsFlow: StateFlow<AppSettings> = settings.settings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), AppSettings())

    val _pageIndex = MutableStateFlow(0)
    val pageIndexFlow: StateFlow<Int> = _pageIndex.asStateFlow()

    val _playlistsState = MutableStateFlow("")
    val _strings = MutableStateFlow("")
    val _nameInput = MutableStateFlow("")
    val _urlInput = MutableStateFlow("")
    val _serverInput = MutableStateFlow("")
    val _usernameInput = MutableStateFlow("")
    val _passwordInput = MutableStateFlow("")

    val _screenState = MutableStateFlow<ScreenState>(IdleScreen)
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    val pendingIdsState = MutableStateFlow<Map<String, String>>(emptyMap())
    val pendingIds: StateFlow<Map<String, String>> = pendingIdsState.asStateFlow()

    /**
     * LinkedHashSet keeps ids in the order they were added and drops duplicates.
     */
    val requestedIds = LinkedHashSet<String>()

    @JvmField val playlists: MutableStateFlow<List<Playlist>>

    /**
     * The database collection runs for the life of viewModelScope, and playlists stays empty until
     * its first emission, so hasPlaylists reads false at first.
     */
    init {
        val flow = MutableStateFlow<List<Playlist>>(emptyList())
        viewModelScope.launch {
            MappedFlow(channelCache.database.playlistDao.observeAll(), 1).collect { flow.value = it }
        }
        playlists = flow
    }

    val strings: StringResources
        get() = ResourceResolver.forLanguage(settingsFlow.value.language)

    val hasPlaylists: Boolean
        get() = playlists.value.size >= 1 && !sessionManager.isActive.value

    /**
     * Unlike hasPlaylists, this waits for the first database emission instead of reading the
     * cached list, so it is accurate right after construction.
     */
    suspend fun hasActivePlaylist(): Boolean =
        MappedFlow(channelCache.database.playlistDao.observeAll(), 1).first().size >= 1 && !sessionManager.isActive.value

    /**
     * Xtream playlists pass the whole error to TextFormats.formatError. Other types are matched by
     * exception class in order, so the specific network exceptions are caught before the general
     * IOException branch that would otherwise take them.
     */
    fun errorMessage(e: Throwable, type: PlaylistType): String {
        val lang = settingsFlow.value.language
        if (type == PlaylistType.XTREAM) return TextFormats.formatError(lang, e)
        val s = ResourceResolver.forLanguage(lang)
        return when (e) {
            is UnknownHostException -> s.errorUnknownHost
            is ConnectException -> s.errorConnectionRefused
            is SocketTimeoutException -> s.errorTimeout
            is HttpException -> when (e.code) {
                401 -> s.errorUnauthorized
                403 -> s.errorForbidden
                404 -> s.errorNotFound
                429 -> s.errorTooManyRequests
                500, 502, 503, 504 -> s.errorServer.format(e.code)
                else -> s.errorHttp.format(e.code)
            }
            is NetworkUnavailableException -> s.errorNetworkUnavailable
            is IllegalStateException -> e.message ?: s.errorInvalidState
            is IllegalArgumentException -> e.message ?: s.errorInvalidArgument
            is IOException -> s.errorIo.format(e.localizedMessage ?: "")
            else -> e.localizedMessage ?: s.errorUnknown
        }
    }

    /**
     * Returns null when no loaded playlist has this id, including before the first database
     * emission.
     */
    fun findPlaylistType(id: String): PlaylistType? =
        playlists.value.find { it.id == id }?.type

    fun setPageIndex(i: Int) {  // Switch the page and reset the screen state.
        _pageIndex.value = i
        _screenState.value = IdleScreen
    }

    // The add-source screen's actions (PlaylistSaveAction, Java) read these under their own names.
    @JvmField val events = MutableStateFlow<Any?>(null)
    @JvmField val playlistName = _nameInput
    @JvmField val playlistUrl = _urlInput
    @JvmField val loginName = _playlistsState
    @JvmField val loginServerUrl = _serverInput
    @JvmField val loginUsername = _usernameInput
    @JvmField val loginPassword = _passwordInput
    @JvmField val activePlaylistUrl = _strings

    fun selectTab(i: Int) = setPageIndex(i)

    /** The source-count gate: another source is refused while hasPlaylists holds. */
    fun isImportBlocked(): Boolean = hasPlaylists
}

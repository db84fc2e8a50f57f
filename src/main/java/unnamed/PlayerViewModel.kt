/*
 * Holds the state of a media player screen, where the title, stream URL and content id start from
 * saved navigation arguments and are later replaced by initialize, switchChannel, playChannel or
 * startSeriesEpisode. Each of these rechecks playability and emits a one-shot change event. Live
 * and channel content loads a channel list for a scope and steps through it, while series and
 * episode content loads episodes and can hold a resume prompt in pendingResume. Saved positions
 * flow from the repository into seekRequest, and progress goes back through saveProgress on the IO
 * dispatcher. Subtitle search resolves TMDb ids from local metadata and calls the account API with
 * a bearer token.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.OnlineSub
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern

class PlayerViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: IptvRepositoryImpl,
    internal val episodeDao: EpisodeDao,
    private val movieMetadataDao: MovieMetadataDao,
    private val accountApi: AccountApi,
    internal val playlistRepository: ActivePlaylistUseCase,
    settingsRepository: SettingsUseCase,
    private val localRepository: SettingsRepository,
    private val authRepository: ActivePlaylistUseCase,
    internal val historyRepository: ChannelQueryService,
    internal val favoritesRepository: ChannelQueryService,
    private val recentsRepository: ChannelQueryService,
    private val rcClient: RemoteControlManager,
    private val inAppSession: ProfileRepository,
    private val accountStateHolder: AppSettings2,
    internal val cloudAccountManager: CloudAccountManager,
    private val tmdbApiService: TmdbApiService,
    private val context: Context
) : ViewModel() {

    /** The remote-control client under the name its readers use (PresenceUpdateCoroutine, PlaybackListener). */
    @JvmField val remoteControl: RemoteControlManager = rcClient

    var autoPlayTriggered: Boolean = false
    var lastErrorMessage: String? = null
    var loadedSubtitleKey: String? = null
    var loadedSubtitleLanguage: String? = null
    /** The audio and subtitle track keys chosen when an episode starts (SuspendTaskRunner.runEpisodeStart): its saved ones, else the defaults. */
    val selectedAudioTrack = MutableStateFlow<String?>(null)
    val selectedSubtitleTrack = MutableStateFlow<String?>(null)
    /** No preferred track: the player keeps its own choice. */
    val defaultAudioTrack: String? = null
    val defaultSubtitleTrack: String? = null
    /** The title's TMDb key for the community watch heartbeat, looked up once (SuspendTaskRunner.runAudioDefaults). */
    var storedValueLoaded: Boolean = false
    var storedValue: String? = null
    /** Seconds of signed-in non-live playback since the last community watch heartbeat (PlaybackStatsPoller). */
    var pageIndex: Int = 0
    /**
     * Together with lastInitializedKey and lastInitializedChannels, lets initialize skip setup
     * when called again for the same content key and channel scope.
     */
    private var isInitialized = false
    private var lastInitializedKey: String? = null
    private var lastInitializedChannels: String? = null
    /**
     * Both jobs are cancelled at the start of each initialize, so a slow load for earlier content
     * cannot overwrite the lists for newer content.
     */
    private var relatedJob: Job? = null
    private var contentJob: Job? = null
    var episodeIndex: Int = 0
    var seriesId: String? = null

    /**
     * Set to true by searchOnlineSubtitles when there is no signed-in session or no access token,
     * so the screen can ask for sign-in.
     */
    private val _uiState = MutableStateFlow(false)
    val stateFlow = _uiState

    /** The sign-in-needed flag under the name ResetAction clears (kind 1: back to false). */
    @JvmField val loadingState = _uiState

    /**
     * These flows are passed through from accountStateHolder and rcClient, so the screen observes
     * the same instances as the rest of the app.
     */
    val favorites: StateFlow<*> = accountStateHolder.favorites
    val watchHistory: StateFlow<*> = accountStateHolder.watchHistory
    val userPlaylists: StateFlow<*> = accountStateHolder.userPlaylists
    val downloads: StateFlow<*> = accountStateHolder.downloads
    val incomingRequests: SharedFlow<*> = rcClient.incoming

    private val _contentEpisodeMapping = MutableStateFlow<String?>(null)
    val contentEpisodeMapping = _contentEpisodeMapping.asStateFlow()

    private val _episode = MutableStateFlow<Episode?>(null)

    /**
     * Falls back to "Live Stream" when the navigation arguments carry no title.
     */
    private val _title = MutableStateFlow(savedStateHandle.get<String>("title") ?: "Live Stream")
    val title = _title.asStateFlow()

    internal val _streamUrl = MutableStateFlow(savedStateHandle.get<String>("streamUrl") ?: "")
    val streamUrl = _streamUrl.asStateFlow()

    var contentType: String = savedStateHandle.get<String>("contentType") ?: "LIVE"
        set(value) {
            field = value
            streamType = value
        }

    /** contentType as the player overlay reads it (PlayerScreen: the live/catch-up badge and the info row). */
    @JvmField var streamType: String = contentType

    /**
     * With no contentId argument, the stream URL is used as the id. Initialize uses the same rule
     * for a blank id.
     */
    internal val _contentId = MutableStateFlow(savedStateHandle.get<String>("contentId") ?: _streamUrl.value)
    val contentId = _contentId.asStateFlow()

    /**
     * Stays active for 30 seconds after the last subscriber leaves and shows default AppSettings
     * until the first value arrives.
     */
    val uiStateFlow: StateFlow<AppSettings> = settingsRepository.observeSettings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), AppSettings())

    /**
     * Started eagerly, so the value stays current even when nothing collects it; it reads false
     * until settings load.
     */
    val autoPlayNext: StateFlow<Boolean> = settingsRepository.observeSettings()
        .map { it.autoPlayNext }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Position to seek to once the stream is ready; null starts from the beginning. */
    internal val _seekRequest = MutableStateFlow<Long?>(null)
    val seekRequest = _seekRequest.asStateFlow()

    private val _selectedSubtitle = MutableStateFlow<String?>(null)
    val selectedSubtitle = _selectedSubtitle.asStateFlow()

    private val _subtitleStatus = MutableStateFlow<String?>(null)
    val subtitleStatus = _subtitleStatus.asStateFlow()

    /**
     * Computed once from the initial URL. Every method here that changes _streamUrl also
     * recomputes this flag.
     */
    internal val _isPlayableUrl = MutableStateFlow(StreamUrls.isPlayable(_streamUrl.value))
    val isPlayableUrl: StateFlow<Boolean> = _isPlayableUrl.asStateFlow()

    /**
     * The value "favorites" makes switchChannel cycle through the whole list and ignore groups.
     */
    var episodesQueueSource: String = savedStateHandle.get<String>("channelScope") ?: ""
    /**
     * Plain-list copy of _channels, assigned at the same time; switchChannel reads this list, not
     * the flow.
     */
    var channelsToChannel: List<Channel> = emptyList()

    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    val channels: StateFlow<List<Channel>> = _channels.asStateFlow()

    internal val _episodes = MutableStateFlow<List<Episode>>(emptyList())
    val episodes: StateFlow<List<Episode>> = _episodes.asStateFlow()

    private val _series = MutableStateFlow<Series?>(null)
    val series = _series.asStateFlow()
    val logoState = MutableStateFlow<String?>(null)

    init {
        // Derives the group title of each channel and recomputes whenever channels or settings
        // change. Until the first emission, it holds the default group of the "tr" preset.
        combine(_channels, uiStateFlow) { channels, _ -> channels.map { it.groupTitle } }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(30_000L),
                listOf(GroupPresets.forCountry("tr").defaultGroup)
            )
    }

    /**
     * Emits the current channel list again whenever the URL, id, channels or settings change.
     * currentProgram is a local flow that stays null.
     */
    val channelQueue: StateFlow<List<Channel>> = run {
        val currentProgram = MutableStateFlow<Any?>(null)
        combine(_streamUrl, _contentId, _channels, currentProgram, uiStateFlow) { _, _, channels, _, _ ->
            channels
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000L), emptyList())
    }

    /** One-shot events emitted whenever the playing stream changes. */
    internal val _eventTrigger = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /**
     * Kotlin runs initializers in declaration order, so this block can rely on _streamUrl,
     * _contentId, contentType and _seekRequest, which are all declared above it.
     */
    init {
        if (!_streamUrl.value.isBlank()) {
            val playable = StreamUrls.isPlayable(_streamUrl.value)
            _isPlayableUrl.value = playable
            if (playable) {
                restoreResumePosition()
            }
        }
    }

    /**
     * Set by playEpisode when the episode has a saved position above zero, and cleared by
     * resumePending once the user chooses.
     */
    private val _pendingResume = MutableStateFlow<PendingResume?>(null)
    val pendingResume = _pendingResume.asStateFlow()

    /** The pending resume offer under the name ResetAction clears (kind 0: set to null). */
    @JvmField val pendingResumeState = _pendingResume

    /**
     * Refreshed from the repository on every initialize after being emptied first.
     */
    private val _relatedEpisodes = MutableStateFlow<List<Episode>>(emptyList())
    val relatedEpisodes: StateFlow<List<Episode>> = _relatedEpisodes.asStateFlow()

    companion object {
        /** Strips a leading list number, anything after an em dash and a trailing year from a title. */
        @JvmStatic
        fun cleanTitle(title: String): String {
            // Removes a prefix of optional spaces or '#', 1 to 4 digits, then '.', '-' or an en
            // dash, for example "#3- Title (1999)" becomes "Title (1999)".
            val withoutNumber = Pattern.compile("^[\\s#]*\\d{1,4}[.\\-\u2013]\\s*").matcher(title).replaceAll("")
            val beforeDash = withoutNumber.substringBefore(" \u2014 ")
            // Only a four-digit year in brackets or parentheses at the very end is removed, so
            // "Title (1999)" becomes "Title", and the final trim gives "Title".
            val withoutYear = Pattern.compile("\\s*[\\[(]\\d{4}[\\])]\\s*$").matcher(beforeDash).replaceAll("")
            return withoutYear.trim()
        }

        @JvmStatic
        fun formatTrackLabel(name: String, language: String?): String {
            var displayName: String? = LabelFormatter.clean(name)
            // The cleaned name is dropped when it is blank or identical to the trimmed input, so a
            // label shows only a name that cleaning changed.
            if (displayName!!.isBlank() || displayName == name.trim()) {
                displayName = null
            }
            var code: String? = null
            if (language != null) {
                val upper = language.uppercase(Locale.ROOT)
                if (!upper.isBlank()) {
                    code = upper
                }
            }
            // Joins the remaining parts with a middle dot. With language "en" and a dropped name,
            // the result is "EN"; if both parts are null, it is an empty string.
            return listOfNotNull(displayName, code).joinToString(" \u00b7 ")
        }
    }

    /** Moves to the previous or next channel, staying inside the current group when it has more than one channel. */
    fun switchChannel(previous: Boolean): Boolean {
        // With no channels loaded, nothing changes and false tells the caller no switch happened.
        if (channelsToChannel.isEmpty()) {
            return false
        }
        // The current channel is matched by stream URL or by id, so content started from either
        // value is found.
        val current = channelsToChannel.firstOrNull {
            it.streamUrl == _streamUrl.value || it.id == _contentId.value
        }
        val queue: List<Channel> = if (episodesQueueSource == "favorites") {
            channelsToChannel
        } else if (current != null && !current.groupTitle.isBlank() && current.groupTitle != "Uncategorized") {
            val sameGroup = channelsToChannel.filter { it.groupTitle.equals(current.groupTitle, ignoreCase = true) }
            // A group holding only the current channel falls back to the full list, so switching
            // still moves somewhere.
            if (sameGroup.size > 1) sameGroup else channelsToChannel
        } else {
            channelsToChannel
        }
        val index = queue.indexOfFirst { it.streamUrl == _streamUrl.value || it.id == _contentId.value }
        val nextIndex: Int
        // Wraps around at both ends: in a queue of 5, previous from index 0 gives 4 and next from
        // index 4 gives 0. If the current item is not in the queue, the first channel is used.
        if (index != -1) {
            if (previous) {
                var candidate = index - 1
                if (candidate < 0) {
                    candidate = queue.size - 1
                }
                nextIndex = candidate
            } else {
                var candidate = index + 1
                if (candidate >= queue.size) {
                    candidate = 0
                }
                nextIndex = candidate
            }
        } else {
            nextIndex = 0
        }
        val next = queue[nextIndex]
        // Called before the fields are replaced, so the outgoing live channel is recorded with
        // zero position and duration.
        if (contentType.equals("LIVE", ignoreCase = true) || contentType.equals("CHANNEL", ignoreCase = true)) {
            saveProgress(0L, 0L)
        }
        _title.value = next.name
        _streamUrl.value = next.streamUrl
        _contentId.value = next.id
        _isPlayableUrl.value = StreamUrls.isPlayable(_streamUrl.value)
        // emit is a suspend call, so it runs in a coroutine. With replay 0, the event reaches only
        // collectors that are active at that moment.
        viewModelScope.launch { _eventTrigger.emit(Unit) }
        return true
    }

    fun initialize(
        title: String?,
        streamUrl: String?,
        contentType: String?,
        contentId: String?,
        channelScope: String?
    ) {
        val url = streamUrl ?: _streamUrl.value
        // A null or blank contentId falls back to the URL, which makes that URL the key for the
        // skip check and for progress lookups.
        val key = if (contentId == null || contentId.isBlank()) url else contentId
        val scope = channelScope ?: episodesQueueSource
        // Already set up for the same content and channel scope.
        if (isInitialized && lastInitializedKey == key && lastInitializedChannels == scope) {
            return
        }
        isInitialized = true
        lastInitializedKey = key
        lastInitializedChannels = scope
        episodesQueueSource = scope
        if (title != null && !title.isBlank()) {
            _title.value = title
        }
        if (contentType != null && !contentType.isBlank()) {
            this.contentType = contentType
        }
        // Subtitle state is cleared before the content fields change, so a track from the previous
        // item is not carried over.
        resetSubtitles()
        _contentId.value = key
        _streamUrl.value = url
        val playable = StreamUrls.isPlayable(_streamUrl.value)
        _isPlayableUrl.value = playable
        if (playable) {
            restoreResumePosition()
        }
        // The previous load is cancelled before the lists are emptied, so the cleared state cannot
        // be refilled by the old content.
        contentJob?.cancel()
        contentJob = null
        channelsToChannel = emptyList()
        _channels.value = emptyList()
        _episodes.value = emptyList()
        _series.value = null
        // Live and channel content loads the channel list for the scope, series and episode
        // content loads episodes, and any other type, such as a movie, loads neither.
        if (!this.contentType.equals("LIVE", ignoreCase = true) && !this.contentType.equals("CHANNEL", ignoreCase = true)) {
            if (this.contentType.equals("SERIES", ignoreCase = true) || this.contentType.equals("EPISODE", ignoreCase = true)) {
                contentJob = viewModelScope.launch {
                    _episodes.value = repository.getEpisodesForContent(_contentId.value)
                }
            }
        } else {
            contentJob = viewModelScope.launch {
                // Reads episodesQueueSource when the coroutine runs; it was set to the new scope
                // above.
                val loaded = repository.getChannelsForScope(episodesQueueSource)
                channelsToChannel = loaded
                _channels.value = loaded
            }
        }
        relatedJob?.cancel()
        _relatedEpisodes.value = emptyList()
        // Uses the content id assigned above, so related episodes belong to the new key.
        relatedJob = viewModelScope.launch {
            _relatedEpisodes.value = repository.getRelatedEpisodes(_contentId.value)
        }
        viewModelScope.launch { _eventTrigger.emit(Unit) }
    }

    /**
     * A blank URL leaves seekRequest unchanged. Non-live content fetches the saved position
     * asynchronously, and live content clears any pending seek at once.
     */
    fun restoreResumePosition() {
        if (_streamUrl.value.isBlank()) {
            return
        }
        if (!contentType.equals("LIVE", ignoreCase = true) && !contentType.equals("CHANNEL", ignoreCase = true)) {
            val id = _contentId.value
            viewModelScope.launch {
                val saved = repository.getSavedPosition(id)
                if (_contentId.value == id) {
                    _seekRequest.value = saved
                }
            }
            return
        }
        _seekRequest.value = null
    }

    /** Live streams are saved without position and duration. */
    fun saveProgress(position: Long, duration: Long) {
        // Nothing is saved for a blank or unplayable URL. Live content is written with zero
        // position and duration and flagged as live.
        if (!_streamUrl.value.isBlank() && _isPlayableUrl.value) {
            val live = contentType.equals("LIVE", ignoreCase = true) || contentType.equals("CHANNEL", ignoreCase = true)
            val savedPosition = if (live) 0L else position
            val savedDuration = if (live) 0L else duration
            val id = _contentId.value
            val url = _streamUrl.value
            val name = _title.value
            val type = contentType
            viewModelScope.launch(Dispatchers.IO) {
                repository.saveProgress(
                    id,
                    url,
                    name,
                    type,
                    savedPosition,
                    savedDuration,
                    live
                )
            }
        }
    }

    /**
     * Clears both the plain subtitle markers and the exposed subtitle flows.
     */
    fun resetSubtitles() {
        loadedSubtitleKey = null
        loadedSubtitleLanguage = null
        _selectedSubtitle.value = null
        _subtitleStatus.value = null
    }

    /** Returns "movie:<id>" or "tv:<id>" for the current content, or null when no TMDb id is known. */
    suspend fun resolveTmdbKey(): String? {
        // Compares the uppercased type, so "movie" and "MOVIE" match. For a movie with TMDb id
        // 550, the result is "movie:550"; an id of zero or less, a missing record or a DAO
        // exception gives null.
        when (contentType.uppercase(Locale.ROOT)) {
            "MOVIE" -> {
                val tmdbId = runCatching { movieMetadataDao.getByContentId(_contentId.value)?.tmdbId }.getOrNull()
                    ?.takeIf { it > 0 }
                    ?: return null
                return "movie:$tmdbId"
            }
            "SERIES", "EPISODE" -> {
                val entity = runCatching { episodeDao.getById(_contentId.value) }.getOrNull()
                val episode = episodes.value.firstOrNull {
                    it.id == _contentId.value || it.streamUrl == _streamUrl.value
                }
                // The series key comes first from the stored episode record, then from the loaded
                // episode list, and finally from the content id itself.
                val seriesKey = entity?.seriesId ?: episode?.seriesId ?: _contentId.value
                val tmdbId = runCatching { movieMetadataDao.getByContentId(seriesKey)?.tmdbId }.getOrNull()
                    ?.takeIf { it > 0 }
                    ?: return null
                return "tv:$tmdbId"
            }
            else -> return null
        }
    }

    fun resumePending(useSaved: Boolean) {
        // Cleared before starting playback, so a second call with no new pending resume does
        // nothing.
        val pending = _pendingResume.value ?: return
        _pendingResume.value = null
        // Declining the saved position passes null, which starts the episode from the beginning.
        startSeriesEpisode(pending.episode, if (useSaved) pending.position else null)
    }

    /** Searches online subtitles for the current movie or episode; flags a required sign-in when no session exists. */
    suspend fun searchOnlineSubtitles(): List<OnlineSub> {
        if (!accountStateHolder.isSignedIn.value) {
            _uiState.value = true
            return emptyList()
        }
        try {
            val token = cloudAccountManager.accessToken
            if (token == null) {
                _uiState.value = true
                return emptyList()
            }
            // The access token is sent as a standard bearer Authorization header.
            val authorization = "Bearer ".plus(token)
            val response = when (contentType.uppercase(Locale.ROOT)) {
                "MOVIE" -> {
                    val entity = runCatching { movieMetadataDao.getByContentId(_contentId.value) }.getOrNull()
                    val tmdbId = entity?.tmdbId?.takeIf { it > 0 }
                    // The cleaned title is sent only when no TMDb id is known. A release year that
                    // does not parse as a base-10 number is sent as null.
                    val query = if (tmdbId == null) cleanTitle(_title.value) else null
                    val year = entity?.releaseYear?.toIntOrNull(10)
                    accountApi.searchSubs(authorization, "movie", tmdbId?.toLong(), query, year)
                }
                "SERIES", "EPISODE" -> {
                    val entity = runCatching { episodeDao.getById(_contentId.value) }.getOrNull()
                    val episode = episodes.value.firstOrNull {
                        it.id == _contentId.value || it.streamUrl == _streamUrl.value
                    }
                    val seriesKey = entity?.seriesId ?: episode?.seriesId ?: _contentId.value
                    val metadata = runCatching { movieMetadataDao.getByContentId(seriesKey) }.getOrNull()
                    val tmdbId = metadata?.tmdbId?.takeIf { it > 0 }
                    // Season or episode numbers that are missing or zero end the search with an
                    // empty list before any network call.
                    val seasonNumber = (entity?.seasonNumber ?: episode?.seasonNumber)?.takeIf { it > 0 }
                    val episodeNumber = (entity?.episodeNumber ?: episode?.episodeNumber)?.takeIf { it > 0 }
                    if (seasonNumber == null || episodeNumber == null) {
                        return emptyList()
                    }
                    // Uses the series name from the repository, or the current title if no series
                    // is found, to build the fallback query.
                    val seriesName = repository.getSeriesById(seriesKey)?.name ?: _title.value
                    accountApi.searchSubs(
                        authorization,
                        "episode",
                        tmdbId?.toLong(),
                        if (tmdbId == null) cleanTitle(seriesName) else null,
                        season = seasonNumber,
                        episode = episodeNumber
                    )
                }
                else -> return emptyList()
            }
            // An unsuccessful response, a null body or a null subs field all give an empty list.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    return body.subs ?: emptyList()
                }
            }
            return emptyList()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return emptyList()
        }
    }

    fun playChannel(channel: Channel) {
        // Like switchChannel, this records the outgoing live channel before replacing it. Unlike
        // switchChannel, it also clears subtitle state and does not consult the channel list.
        if (contentType.equals("LIVE", ignoreCase = true) || contentType.equals("CHANNEL", ignoreCase = true)) {
            saveProgress(0L, 0L)
        }
        resetSubtitles()
        _title.value = channel.name
        _streamUrl.value = channel.streamUrl
        _contentId.value = channel.id
        _isPlayableUrl.value = StreamUrls.isPlayable(_streamUrl.value)
        viewModelScope.launch { _eventTrigger.emit(Unit) }
    }

    fun playEpisode(episode: Episode) {
        // Selecting the episode that is already playing is ignored, so playback does not restart
        // and no resume prompt appears.
        if (episode.id == _contentId.value) {
            return
        }
        viewModelScope.launch {
            val position = repository.getSavedPosition(episode.id)
            // A saved position above zero raises a resume prompt through pendingResume instead of
            // starting playback; otherwise the episode starts from the beginning.
            if (position != null && position > 0L) {
                _pendingResume.value = PendingResume(episode, position)
            } else {
                startSeriesEpisode(episode, null)
            }
        }
    }

    fun openSeriesEpisode(seriesId: String, seasonNumber: Int, episodeNumber: Int, episodeIndex: Int) {
        viewModelScope.launch {
            val seriesEpisodes = repository.getEpisodesForContent(seriesId)
            // Looks for an exact season and episode match first, then falls back to the position
            // in the list. If neither exists, nothing happens.
            val episode = seriesEpisodes.firstOrNull {
                it.seasonNumber == seasonNumber && it.episodeNumber == episodeNumber
            } ?: seriesEpisodes.getOrNull(episodeIndex) ?: return@launch
            startSeriesEpisode(episode, null)
        }
    }

    fun startSeriesEpisode(episode: Episode, position: Long?) {
        // Only the loaded-subtitle markers are cleared here; selectedSubtitle and subtitleStatus
        // keep their current values.
        loadedSubtitleKey = null
        loadedSubtitleLanguage = null
        _title.value = episode.title
        _streamUrl.value = episode.streamUrl
        _contentId.value = episode.id
        _isPlayableUrl.value = StreamUrls.isPlayable(episode.streamUrl)
        // Sets the seek target directly, so a resumed episode starts at the chosen position
        // without another repository lookup.
        _seekRequest.value = position
        viewModelScope.launch { _eventTrigger.emit(Unit) }
    }
}

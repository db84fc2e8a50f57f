/*
 * Backs a movie detail screen whose StateFlows are all derived from movieId through flatMapLatest,
 * so changing the id cancels the old repository queries and starts new ones. Each derived flow
 * stays active for 30 s after its last subscriber leaves. The active playlist, the id and the
 * related-movie list are combined to give favorite, progress and watched state. The suspend
 * functions search the playlist, resolve a title to a movie or series id, and load details, ending
 * with a metadata fetch through updateSearchQuery.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import com.obdadex.iptvstream.data.remote.account.CommunityCommentRequest
import com.obdadex.iptvstream.data.remote.account.CommunityVoteRequest
import com.obdadex.iptvstream.data.remote.account.OkResponse

class MovieDetailViewModel(
    handle: SavedStateHandle,
    private val repository: com.obdadex.iptvstream.data.repository.IptvRepositoryImpl,
    private val movieLoader: DetailLoader,
    playlistSource: SettingsRepository,
    private val contentSource: PlaylistDataSource,
    private val downloader: ChannelQueryService,
    private val appContainer: ChannelQueryService,
    private val metadataSource: CloudAccountManager,
    private val metadataDao: MetadataDao,
    private val aiClient: AiChatClient,
) : BaseViewModel() {

    /**
     * Set only by updateSearchQuery, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchQuery: String

    /**
     * Seeded from the saved-state key "movieId", or an empty string when that key is absent; every
     * id-driven flow below restarts when this value changes.
     */
    val movieId = MutableStateFlow(handle.get<String>("movieId") ?: "")

    private val _uiState = MutableStateFlow(CastDetails())
    val uiState: StateFlow<CastDetails> = _uiState

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    private val _queryResult = MutableStateFlow<Any?>(null)
    val queryResult: StateFlow<Any?> = _queryResult

    private val _trailerKey = MutableStateFlow<String?>(null)
    val trailerKey: StateFlow<String?> = _trailerKey

    private val _selectedCategory = MutableStateFlow<String?>(null)
    val selectedCategory: StateFlow<String?> = _selectedCategory

    private val _isDownloaded = MutableStateFlow(false)
    val isDownloaded: StateFlow<Boolean> = _isDownloaded

    private val _playbackUrl = MutableStateFlow<String?>(null)
    val playbackUrl: StateFlow<String?> = _playbackUrl

    private val _isDownloading = MutableStateFlow(false)
    val isDownloading: StateFlow<Boolean> = _isDownloading

    private val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = _statusMessage

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    val movie: StateFlow<Movie?> = movieId
        .flatMapLatest { id -> repository.observeMovie(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)

    // Related entries paired with the id they were loaded for
    private val moviePair: StateFlow<Pair<String, List<Movie>>> = movieId
        .flatMapLatest { id -> repository.observeSimilarMovies(id).map { id to it } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), Pair(movieId.value, emptyList()))

    /**
     * Maps each content id to its stored position; when an id appears twice, associate keeps the
     * later entry. Null emissions are dropped, not turned into an empty map.
     */
    val watchProgress: StateFlow<Map<String, Long>> = repository.watchHistoryDao.observeAll()
        .filterNotNull()
        .map { entries -> entries.associate { it.contentId to it.position } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyMap())

    val similarMovies: StateFlow<List<Movie>> = moviePair
        .map { it.second }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    val settings: StateFlow<AppSettings> = playlistSource.observeSettings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), AppSettings())

    val activePlaylist: StateFlow<Playlist?> = contentSource.observeActivePlaylist()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)

    /**
     * Emits an empty list until both a playlist and a category are known. Every emission,
     * including that empty list, sets _isLoading to false.
     */
    val categoryMovies: StateFlow<List<Movie>> = combine(activePlaylist, selectedCategory) { playlist, category -> playlist to category }
        .flatMapLatest { (playlist, category) ->
            if (playlist == null || category == null) flowOf(emptyList())
            else repository.observeMoviesByCategory(playlist.id, category)
        }
        .onEach { _isLoading.value = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    val isFavorite: StateFlow<Boolean> = combine(activePlaylist, movieId) { playlist, id -> playlist to id }
        .flatMapLatest { (playlist, id) ->
            if (playlist == null) flowOf(false) else repository.observeIsFavorite(playlist.id, id)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), false)

    /**
     * distinctUntilChanged stops an equal playlist/id/related triple from restarting
     * observeProgress, but a new related list does restart it. A missing progress record gives a
     * null position.
     */
    val resumePosition: StateFlow<Long?> = combine(activePlaylist, movieId, moviePair) { playlist, id, pair ->
        Triple(playlist?.id, id, pair.second)
    }
        .distinctUntilChanged()
        .flatMapLatest { (playlistId, id, related) -> repository.observeProgress(playlistId, id, related) }
        .map { it?.position }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)

    /**
     * Same trigger as resumePosition; only an explicit true from observeWatched counts, so a null
     * result becomes false.
     */
    val isWatched: StateFlow<Boolean> = combine(activePlaylist, movieId, moviePair) { playlist, id, pair ->
        Triple(playlist?.id, id, pair.second)
    }
        .distinctUntilChanged()
        .flatMapLatest { (playlistId, id, related) -> repository.observeWatched(playlistId, id, related) }
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), false)

    init {
        viewModelScope.launch {
            // Each id's download check finishes before the next id is read, and because movieId is
            // a StateFlow, ids that change during a check are conflated to the latest one.
            movieId.collect { id -> _isDownloaded.value = repository.isMovieDownloaded(id) }
        }
    }

    /**
     * When the cached playlist is still null, this waits for the first emission of the active
     * playlist, and a null there too gives an empty list. It differs from refreshSeries only in
     * the last flag passed to findMatches.
     */
    suspend fun refreshMovies(query: String): List<Any> {
        val playlist = activePlaylist.value
            ?: contentSource.observeActivePlaylist().first()
            ?: return emptyList()
        return movieLoader.findMatches(query, playlist.id, movieId.value, true)
    }

    suspend fun refreshSeries(query: String): List<Any> {
        val playlist = activePlaylist.value
            ?: contentSource.observeActivePlaylist().first()
            ?: return emptyList()
        return movieLoader.findMatches(query, playlist.id, movieId.value, false)
    }

    /**
     * Returns ("MOVIE", id) or ("SERIES", id), or null when no playlist is active or neither
     * search has exactly one exact-name match.
     */
    suspend fun resolveContentType(title: String): Pair<String, String>? {
        val playlist = activePlaylist.value
            ?: contentSource.observeActivePlaylist().first()
            ?: return null
        // Matching ignores case and surrounding spaces, so " Heat " matches "heat". Two movies
        // both named Heat make singleOrNull return null, and series are tried next.
        val normalizedTitle = title.trim().lowercase(Locale.ROOT)

        // Only an unambiguous (single) title match counts
        val movie: Movie? = (repository.searchMovies(playlist.id, title).first() ?: emptyList())
            .singleOrNull { it.name.trim().lowercase(Locale.ROOT) == normalizedTitle }
        if (movie != null) {
            return Pair("MOVIE", movie.id)
        }

        val series: Series? = (repository.searchSeries(playlist.id, title).first() as List<Series>? ?: emptyList())
            .singleOrNull { it.name.trim().lowercase(Locale.ROOT) == normalizedTitle }
        if (series != null) {
            return Pair("SERIES", series.id)
        }
        return null
    }

    /**
     * The query is stored before the fetch, so searchQuery is set even if fetch throws.
     */
    suspend fun updateSearchQuery(query: String) {
        searchQuery = query
        _queryResult.value = metadataSource.fetch(query)
    }

    /**
     * Publishes cast details up to three times: first at once, then after refreshMovieInfo, then
     * after enrichMovie. The error message reflects only the enrichMovie result.
     */
    suspend fun resolveTmdbId(contentId: String, language: String) {
        _uiState.value = movieLoader.getCastDetails(contentId, language)

        val playlist = activePlaylist.value ?: contentSource.observeActivePlaylist().first()
        // Content ids carry the stream id last: "movie_<playlistId>_<streamId>" (XtreamMapper), or the older
        // "movie_<streamId>"
        val streamId = contentId.substringAfterLast('_').toIntOrNull()
        // For "movie_pl1_301" the last segment "301" parses to 301. A non-numeric segment gives null,
        // which skips the refresh.
        if (playlist != null && streamId != null && streamId > 0) {
            repository.refreshMovieInfo(playlist.id, contentId, streamId)
            _uiState.value = movieLoader.getCastDetails(contentId, language)
        }

        val movie: Movie? = repository.getMovie(contentId)
        // An unknown movie is still enriched, using an empty name.
        val result = repository.enrichMovie(contentId, movie?.name ?: "", language, false)
        _errorMessage.value = if (result.isFailure) LocalizedStrings.of(language).detailsLoadFailed else null
        _uiState.value = movieLoader.getCastDetails(contentId, language)

        // A throwing DAO call, a missing row and a null tmdbId all become 0.
        val tmdbId = runCatching {
            val entity: ContentMetadataEntity? = metadataDao.getMetadata(contentId)
            entity?.tmdbId
        }.getOrNull() ?: 0
        // Clears any result left from an earlier id instead of keeping it.
        if (tmdbId <= 0) {
            _queryResult.value = null
            return
        }
        // For tmdbId 603, this fetches with the query "movie:603" and stores that query in
        // searchQuery.
        updateSearchQuery("movie:$tmdbId")
    }

    // Joins for MovieDetailScreenKt.MovieDetailScreen, which reads this model's values under its own names.
    @JvmField val movieIdState: MutableStateFlow<String> = movieId
    @JvmField val tmdbIdState: MutableStateFlow<Any?> = _queryResult
    @JvmField val tmdbIdView: StateFlow<Any?> = queryResult
    @JvmField val episodeState: MutableStateFlow<String?> = _selectedCategory
    @JvmField val movieInfo: StateFlow<Movie?> = movie
    @JvmField val loadingFlagView: StateFlow<Boolean> = isFavorite
    @JvmField val loadingScreenView: StateFlow<Long?> = resumePosition
    @JvmField val watchedFlag: StateFlow<Boolean> = isWatched
    @JvmField val playlistDetails: StateFlow<List<Movie>> = similarMovies
    /** The playlists' names by id, for the versions list of the movie page's body (MovieDetailContent's playlistNames). */
    @JvmField val seasonList: StateFlow<Map<String, String>> = repository.playlistDao.observeAll()
        .map { list -> list.associate { it.id to it.name } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyMap())
    @JvmField val recommendedMovies: StateFlow<CastDetails> = uiState
    @JvmField val downloadFlag: StateFlow<Boolean> = isDownloaded
    // Joins for MovieDetailContent (the movie page's body), written from its calls: the plot translation
    // (DeferredAction case 16 waits in src/pending/java; its steps are written here over AiChatClient.translate),
    // the favourite toggle (SuspendTaskLambda kind 4), the community actions and the cast's filmographies.
    private val _translatedPlot = MutableStateFlow<String?>(null)
    private val _translating = MutableStateFlow(false)
    private val _translateStatus = MutableStateFlow<AiStatus?>(null)
    private val _communityError = MutableStateFlow<String?>(null)
    @JvmField val watchedView: StateFlow<String?> = _translatedPlot
    @JvmField val downloadedView: StateFlow<Boolean> = _translating
    @JvmField val trailerView: StateFlow<AiStatus?> = _translateStatus
    @JvmField val metadataView: StateFlow<Any?> = queryResult
    @JvmField val selectedPlaylistIdState: StateFlow<String?> = _communityError

    /** DeferredAction case 16: a shown translation is dropped; else the plot is translated once at a time. */
    fun translatePlot(description: String?, translated: String?) {
        if (translated != null) {
            _translatedPlot.value = null
            _translateStatus.value = null
            return
        }
        val text = description ?: ""
        if (_translating.value || text.isBlank()) return
        val language = settings.value.language
        _translating.value = true
        viewModelScope.launch {
            when (val result = aiClient.translate(text, if (language.isNullOrBlank()) "tr" else language)) {
                is AiResult.Success -> { _translatedPlot.value = result.value as String; _translateStatus.value = null }
                is AiResult.Error -> _translateStatus.value = result.error
            }
            _translating.value = false
        }
    }

    /** SuspendTaskLambda kind 4: the movie's favourite mark in the active playlist, toggled. */
    fun toggleFavorite() {
        viewModelScope.launch {
            val playlist = activePlaylist.value ?: contentSource.observeActivePlaylist().first() ?: return@launch
            downloader.addFavorite(playlist.id, movieId.value, com.obdadex.iptvstream.domain.model.FavoriteType.MOVIE)
        }
    }

    /** The community writes for the title of the last lookup; an error key (watch_required:N ...) is kept for the page. */
    fun communityVote(rating: Int) = communityAction { metadataSource.accountApi.communityVote(it, CommunityVoteRequest(searchQuery, rating)) }

    fun communityComment(body: String) = communityAction { metadataSource.accountApi.communityComment(it, CommunityCommentRequest(searchQuery, body)) }

    @Suppress("UNCHECKED_CAST")
    fun communityDeleteComment(id: Long) =
        communityAction(SubtitleDownloader(metadataSource, id, null, 0) as suspend (String) -> retrofit2.Response<OkResponse>)

    private fun communityAction(call: suspend (String) -> retrofit2.Response<OkResponse>) {
        viewModelScope.launch {
            val error = metadataSource.invokeForError(call)
            _communityError.value = error
            if (error == null) updateSearchQuery(searchQuery)
        }
    }

    /** The movie page's start step (an effect of its Scaffold content, keyed by the movie): credits, details, community. */
    fun detailsEffect(contentId: String, language: String): suspend (kotlinx.coroutines.CoroutineScope) -> Unit =
        { resolveTmdbId(contentId, language) }

    suspend fun filmography(name: String): List<CreditCandidate> = personCredits(name, false)

    suspend fun directorFilmography(name: String): List<CreditCandidate> = personCredits(name, true)

    suspend fun findMediaByTitle(title: String): Pair<String, String>? = resolveContentType(title)

    private suspend fun personCredits(name: String, directorsOnly: Boolean): List<CreditCandidate> {
        val playlist = activePlaylist.value ?: contentSource.observeActivePlaylist().first() ?: return emptyList()
        return kotlinx.coroutines.coroutineScope { aggregateCredits(repository, name, movieId.value, playlist.id, directorsOnly) }
    }
}

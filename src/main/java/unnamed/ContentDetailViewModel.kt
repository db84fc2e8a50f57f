/*
 * Backs a series detail screen: the series id taken from saved state drives a web of StateFlows
 * built with flatMapLatest and combine, each re-subscribing to the repository whenever the id or
 * the current playlist changes and staying active for 30 seconds after its last collector leaves.
 * Episode lists, watched entries and the user's season choice combine into a resume episode, an
 * active season and the episodes shown for it. Suspend methods resolve names against the current
 * playlist and, in resolveSeriesMetadata, load cast, sync and refresh series data before setting
 * the lookup title. Mutable states stay private behind read-only aliases.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.account.CommunityResponse
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentDetailViewModel(
    savedState: SavedStateHandle,
    internal val contentRepository: IptvRepositoryImpl,
    private val fetchUseCase: MetadataFetchUseCase,
    settingsRepository: SettingsRepository,
    private val playlistProvider: PlaylistDataSource,
    private val seriesRefresher: PlaylistDataSource,
    private val movieSource: ChannelQueryService,
    private val seriesSource: ChannelQueryService,
    private val searchUseCase: CloudAccountManager,
    private val metadataDao: MetadataDao,
    private val navigator: AiChatClient
) : BaseViewModel() {
    var searchQuery: String? = null
    /**
     * Starts from the "seriesId" saved-state key, or an empty string when it is absent; assigning
     * a new id switches every id-derived flow below and resets the season choice.
     */
    @JvmField val seriesIdState = MutableStateFlow(
        savedState.get<String>("seriesId").orEmpty()
    )
    private val castState = MutableStateFlow(CastDetails())
    val castStateAlias: StateFlow<CastDetails> = castState
    @JvmField val errorState = MutableStateFlow<String?>(null)
    val errorStateAlias: StateFlow<String?> = errorState
    private val pendingTitleState = MutableStateFlow<String?>(null)
    val pendingTitleStateAlias: StateFlow<String?> = pendingTitleState
    private val selectedMovieState = MutableStateFlow(false)
    val selectedMovieStateAlias: StateFlow<Boolean> = selectedMovieState
    private val pendingIdState = MutableStateFlow<String?>(null)
    val pendingIdStateAlias: StateFlow<String?> = pendingIdState
    private val selectedSeriesState = MutableStateFlow(false)
    val selectedSeriesStateAlias: StateFlow<Boolean> = selectedSeriesState
    @JvmField val seriesDetailFlow = seriesIdState
        .flatMapLatest { id -> contentRepository.observeSeriesDetail(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)
    /**
     * Keeps the id next to its seasons so each list is tied to the id it was loaded for; before
     * the first load it holds the current id with an empty list.
     */
    private val seasonsWithSeriesId = seriesIdState
        .flatMapLatest { id -> contentRepository.observeSeasons(id).map { seasons -> id to seasons } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), Pair(seriesIdState.value, emptyList()))
    @JvmField val seasonsFlow = seasonsWithSeriesId
        .map { it.second }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())
    /**
     * Indexed by contentId; if two entries share an id, associateBy keeps the later one.
     */
    val watchProgressFlow = contentRepository.progressDao.observeAll()
        .distinctUntilChanged()
        .map { entries -> entries.associateBy { it.contentId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyMap())
    @JvmField val castFlow = settingsRepository.settings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), AppSettings())
    val playlistFlow = playlistProvider.currentPlaylist()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)
    private val episodeState = MutableStateFlow<String?>(null)
    val episodeStateAlias: StateFlow<String?> = episodeState
    private val favoriteState = MutableStateFlow(false)
    @JvmField val favoriteStateAlias: StateFlow<Boolean> = favoriteState
    /**
     * Any upstream error is replaced by a single empty list, which ends this upstream; stateIn
     * then holds that empty list until the upstream restarts.
     */
    val episodeListFlow = combine(playlistFlow, episodeStateAlias) { playlist, episodeId -> playlist to episodeId }
        .flatMapLatest { (playlist, episodeId) -> contentRepository.observeRelatedEpisodes(playlist?.id, episodeId) }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())
    val isFavoriteFlow = combine(playlistFlow, seriesIdState) { playlist, id -> playlist to id }
        .flatMapLatest { (playlist, id) -> contentRepository.observeIsFavorite(playlist?.id, id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), false)
    private val seriesEpisodes = combine(playlistFlow, seriesIdState) { playlist, id -> playlist to id }
        .flatMapLatest { (playlist, id) -> contentRepository.observeEpisodes(playlist?.id, id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())
    val episodeProgressFlow = combine(playlistFlow, seriesIdState) { playlist, id -> playlist to id }
        .flatMapLatest { (playlist, id) -> contentRepository.observeEpisodeProgress(playlist?.id, id) }
        .map { entries -> entries.associateBy { it.episodeId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyMap())
    /**
     * Distinct season numbers in ascending order, for example episodes in seasons 2, 1, 2 give [1,
     * 2].
     */
    val seasonNumbersFlow = seriesEpisodes
        .map { episodes -> episodes.map { it.season }.distinct().sorted() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())
    val selectedSeasonState = MutableStateFlow<Int?>(null)
    private val watchedEpisodes = combine(playlistFlow, seriesIdState) { playlist, id -> playlist to id }
        .flatMapLatest { (playlist, id) -> contentRepository.observeWatchedEpisodes(playlist?.id, id) }
        .map { entries -> entries.associateBy { it.episodeId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyMap())
    /**
     * The resume target is the first episode, in repository order, whose id is not a key of the
     * watched map; it is null when every episode is watched or there are none.
     */
    val resumeEpisodeFlow = combine(seriesEpisodes, watchedEpisodes) { episodes, watched ->
        episodes.firstOrNull { it.id !in watched }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)
    /**
     * The season is chosen in this order: an explicit selection, then the resume episode's season,
     * then the lowest season. With nothing selected, resume in season 3 and seasons [1, 2, 3], the
     * result is 3.
     */
    val activeSeasonFlow = combine(seasonNumbersFlow, selectedSeasonState, resumeEpisodeFlow) { seasons, selected, resume ->
        selected ?: resume?.season ?: seasons.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)
    val visibleEpisodesFlow = combine(seriesEpisodes, activeSeasonFlow) { episodes, season ->
        episodes.filter { it.season == season }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())
    @JvmField val loadingState = MutableStateFlow(false)
    val favoriteIdsFlow = playlistProvider.currentPlaylist().map { it?.id }
        .flatMapLatest { playlistId -> contentRepository.observeFavoriteIds(playlistId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptySet())

    /**
     * Properties initialize in declaration order, so selectedSeasonState must be declared above
     * this block.
     */
    init {
        // Clears the manual season choice on every id emission, the initial one included, so a
        // season picked for one series does not carry over to the next.
        viewModelScope.launch {
            seriesIdState.collect { selectedSeasonState.value = null }
        }
    }

    @JvmField val tmdbTitleState = MutableStateFlow<CommunityResponse?>(null)
    @JvmField val tmdbTitleStateAlias: StateFlow<CommunityResponse?> = tmdbTitleState
    @JvmField val linkedItemState = MutableStateFlow<String?>(null)
    val linkedItemStateAlias: StateFlow<String?> = linkedItemState

    /**
     * Uses the cached playlist, else the provider's first emission, and returns an empty list when
     * neither yields one; true marks this as a series search.
     */
    suspend fun fetchSeriesFromRemote(name: String): List<*> {
        val playlist: Playlist = playlistFlow.value
            ?: playlistProvider.currentPlaylist().firstOrNull()
            ?: return emptyList<Any>()
        return fetchUseCase.searchMatches(name, playlist.id, seriesIdState.value, true)
    }

    /**
     * Same playlist fallback as fetchSeriesFromRemote, but passes false to search movies.
     */
    suspend fun fetchMovieFromRemote(name: String): List<*> {
        val playlist: Playlist = playlistFlow.value
            ?: playlistProvider.currentPlaylist().firstOrNull()
            ?: return emptyList<Any>()
        return fetchUseCase.searchMatches(name, playlist.id, seriesIdState.value, false)
    }

    suspend fun findContentByName(name: String): Pair<String, String>? {
        val playlist: Playlist = playlistFlow.value
            ?: playlistProvider.currentPlaylist().firstOrNull()
            ?: return null
        // Both sides are trimmed and lowercased, so "  Dark " matches "dark". singleOrNull gives
        // null when two titles match, so an ambiguous movie name falls through to the series
        // search, and then to null.
        val normalized = name.trim().lowercase()
        // Only a single exact name match counts, movies first
        (contentRepository.searchMovies(playlist.id, name).firstOrNull()
            ?.asSequence()
            ?.filter { it.name.trim().lowercase() == normalized }
            ?.singleOrNull())
            ?.let { return Pair("MOVIE", it.id) }
        ((contentRepository.searchSeries(playlist.id, name).firstOrNull() as List<Series>?)
            ?.asSequence()
            ?.filter { it.name.trim().lowercase() == normalized }
            ?.singleOrNull())
            ?.let { return Pair("SERIES", it.id) }
        return null
    }

    suspend fun setSearchQuery(query: String) {
        searchQuery = query
        // Stores the raw query first, then replaces the title with whatever the lookup run inside
        // withAccount returns, null included.
        tmdbTitleState.value = searchUseCase.withAccount { searchUseCase.lookupTitle(query) }
    }

    suspend fun resolveSeriesMetadata(
        seriesName: String,
        itemKey: String,
        episodeId: String
    ) {
        // With no series of this name the method returns before any state is touched.
        val series: Series = contentRepository.findSeries(seriesName) ?: return
        // Cast is loaded three times, before the sync, after it and after the episode refresh, so
        // the state always follows the latest stored data.
        castState.value = fetchUseCase.loadCastDetails(seriesName, itemKey)
        val syncResult = contentRepository.syncSeriesMetadata(seriesName, series.name, itemKey, true)
        // On a failed sync the message is localized by itemKey; a successful sync clears any
        // earlier error.
        errorState.value = if (syncResult.isFailure) LocalizedStrings.forLanguage(itemKey).metadataUnavailable else null
        castState.value = fetchUseCase.loadCastDetails(seriesName, itemKey)
        // Series with a provider id get their info and episodes refreshed first
        if (series.seriesId > 0) {
            // The finally block resets loadingState even when syncEpisodes throws.
            loadingState.value = true
            val refreshed = withContext(Dispatchers.IO) {
                contentRepository.fetchSeriesInfo(seriesName, episodeId)
            }
            // When the remote refresh returns null, the episodes are synced with the locally found
            // series' ids.
            val target = refreshed ?: series
            try {
                seriesRefresher.syncEpisodes(target.playlistId, target.id, target.seriesId)
            } finally {
                loadingState.value = false
            }
            castState.value = fetchUseCase.loadCastDetails(seriesName, itemKey)
        }
        contentRepository.saveSeriesDetails(episodeId, seriesName, itemKey)
        // A missing entity, a null tmdbId and an exception while reading all collapse to 0.
        val tmdbId = runCatching {
            val entity: ContentMetadataEntity? = metadataDao.findByContentId(seriesName)
            entity?.tmdbId
        }.getOrNull() ?: 0
        // A non-positive id clears the title and skips the lookup; otherwise an id of 1399 is
        // looked up as "tv:1399".
        if (tmdbId <= 0) {
            tmdbTitleState.value = null
            return
        }
        setSearchQuery("tv:$tmdbId")
    }

    // Joins for EpisodeComposablesKt.SeriesDetailScreen, which reads this model's values under its own names.
    @JvmField val playlistState: MutableStateFlow<CastDetails> = castState
    @JvmField val playlistStateAlias: StateFlow<CastDetails> = castStateAlias
    @JvmField val loadingStateAlias: StateFlow<String?> = errorStateAlias
    @JvmField val recentSeriesFlow = resumeEpisodeFlow
    @JvmField val relatedFlow = episodeProgressFlow
    @JvmField val resultsFlow = watchedEpisodes
    @JvmField val filteredFlow = seasonNumbersFlow
    @JvmField val trailerFlow = playlistFlow
    @JvmField val combinedFlow = activeSeasonFlow
    @JvmField val genreFlow = favoriteIdsFlow
    @JvmField val searchActiveState = isFavoriteFlow
    @JvmField val episodesFlow = visibleEpisodesFlow

    /** Series of the current playlist found by this series' name: the choices the page offers when its metadata failed. */
    @JvmField val recentMoviesFlow: StateFlow<List<Series>> = combine(playlistFlow, seriesDetailFlow) { playlist, series -> playlist to series }
        .flatMapLatest { (playlist, series) ->
            if (playlist == null || series == null) flowOf(emptyList())
            else contentRepository.searchSeries(playlist.id, series.name).map { found -> (found as? List<*>)?.filterIsInstance<Series>().orEmpty() }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    // Written from resolveSeriesMetadata's arguments (its caller is not in the first commit): each series id the
    // page sets (EpisodeComposablesKt) loads that series' cast, TMDb details, Xtream episodes and translated
    // episode titles for the current playlist in the app language; a failed load leaves the page as it is.
    init {
        viewModelScope.launch {
            seriesIdState.collectLatest { id ->
                val playlist = playlistProvider.currentPlaylist().firstOrNull()
                if (id.isBlank() || playlist == null) return@collectLatest
                try {
                    resolveSeriesMetadata(id, settingsRepository.settings().first().language, playlist.id)
                } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }
    }

    // ---- Written from ContentScreen's series page (its default kind): the names it reads, joined to this model's
    // own where they stand under other names, else written as the movie page's twins in MovieDetailViewModel.
    // The community title of the last lookup (tmdbTitleState) and the error of the last community write
    // (linkedItemState), under the names the page reads.
    @JvmField val community: StateFlow<CommunityResponse?> = tmdbTitleState
    @JvmField val communityDraft: StateFlow<String?> = linkedItemState

    // The credits' references: a person's filmography matched against the playlist (searchMatches, whose flag is
    // the directors-only choice, as the movie page's aggregateCredits), and a title looked up by name.
    // GUESS: the flag's meaning (the decompile's names call it a series search).
    suspend fun filmography(name: String): List<*> = fetchMovieFromRemote(name)

    suspend fun directorFilmography(name: String): List<*> = fetchSeriesFromRemote(name)

    suspend fun findMediaByTitle(title: String): Pair<String, String>? = findContentByName(title)

    /** GUESS: a tag chip of the page chooses that tag (the movie page's genre chips set its chosen category). */
    @JvmField val selectedTag = MutableStateFlow<String?>(null)

    fun selectTag(tag: String) {
        selectedTag.value = tag
    }

    /** The page's favourite card: the series' favourite mark in the current playlist (as the movie page's). */
    fun toggleFavorite() {
        viewModelScope.launch {
            val playlist = playlistFlow.value ?: playlistProvider.currentPlaylist().firstOrNull() ?: return@launch
            seriesSource.addFavorite(playlist.id, seriesIdState.value, com.obdadex.iptvstream.domain.model.FavoriteType.SERIES)
        }
    }

    // The overview's translation (the movie page's translatePlot over AiChatClient.translate, here `navigator`):
    // a shown translation is dropped; else the overview is translated into the app language once at a time.
    private val _overviewOverride = MutableStateFlow<String?>(null)
    private val _overviewLoading = MutableStateFlow(false)
    private val _overviewStatus = MutableStateFlow<AiStatus?>(null)
    @JvmField val overviewOverride: StateFlow<String?> = _overviewOverride
    @JvmField val overviewLoading: StateFlow<Boolean> = _overviewLoading
    @JvmField val overviewStatus: StateFlow<AiStatus?> = _overviewStatus

    fun translateOverview(overview: String?, translated: String?) {
        if (translated != null) {
            _overviewOverride.value = null
            _overviewStatus.value = null
            return
        }
        val text = overview ?: ""
        if (_overviewLoading.value || text.isBlank()) return
        val language = castFlow.value.language
        _overviewLoading.value = true
        viewModelScope.launch {
            when (val result = navigator.translate(text, if (language.isNullOrBlank()) "tr" else language)) {
                is AiResult.Success -> { _overviewOverride.value = result.value as String; _overviewStatus.value = null }
                is AiResult.Error -> _overviewStatus.value = result.error
            }
            _overviewLoading.value = false
        }
    }

    // The community writes for the title of the last lookup (as the movie page's); an error key is kept for the page.
    fun communityVote(rating: Int) = communityAction {
        searchUseCase.accountApi.communityVote(it, com.obdadex.iptvstream.data.remote.account.CommunityVoteRequest(searchQuery ?: "", rating))
    }

    fun communityComment(body: String) = communityAction {
        searchUseCase.accountApi.communityComment(it, com.obdadex.iptvstream.data.remote.account.CommunityCommentRequest(searchQuery ?: "", body))
    }

    @Suppress("UNCHECKED_CAST")
    fun communityDeleteComment(id: Long) = communityAction(
        SubtitleDownloader(searchUseCase, id, null, 0) as suspend (String) -> retrofit2.Response<com.obdadex.iptvstream.data.remote.account.OkResponse>)

    private fun communityAction(call: suspend (String) -> retrofit2.Response<com.obdadex.iptvstream.data.remote.account.OkResponse>) {
        viewModelScope.launch {
            val error = searchUseCase.invokeForError(call)
            linkedItemState.value = error
            if (error == null) searchQuery?.let { setSearchQuery(it) }
        }
    }
}

/*
 * Builds the home screen's recommendation rows as StateFlows that follow the active playlist id.
 * Each row loads from IptvRepository whenever the id changes, yields an empty list while it is
 * null, and is then capped by shareRecommendations to a full or reduced size depending on a
 * settings flag. The trending, new, popular and top rated rows are shuffled with a seed tied to
 * the time of day. The movie, series and genre rows keep their last picks in private vars keyed by
 * playlist id and refresh count, so they are rebuilt only when the playlist changes or refresh()
 * is called. loadDescription finds text for a single item through tmdbApi, falling back to the
 * repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.data.repository.IptvRepository
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.Favorite
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import com.obdadex.iptvstream.domain.model.WatchHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class RecommendationViewModel @Inject constructor(
    epgRepository: PlaylistRepository,
    internal val watchHistoryRepository: WatchHistoryRepository,
    private val favoritesRepository: FavoritesRepository,
    private val episodeRepository: FavoritesRepository,
    playlistRepository: PlaylistRepository,
    epgProgramDao: WatchHistoryRepository,
    settingsRepository: SettingsRepository,
    private val channelDao: WatchHistoryRepository,
    internal val contentRepository: IptvRepository,
    private val remoteControlManager: RemoteControlManager,
    private val tmdbApi: TmdbApi
) : ViewModel() {

    // Playlist each cached set of picks was made for
    private var moviePicksPlaylistId: String? = null
    /**
     * Compared with the incoming id in seriesRecommendations; while it is null, any non-null
     * playlist counts as new and forces a plain shuffle.
     */
    private var seriesPicksPlaylistId: String? = null
    /**
     * Plays the same role for genreRecommendations, where a new playlist rebuilds the picks from
     * history and favorites.
     */
    private var genrePicksPlaylistId: String? = null

    /**
     * Re-reads recent history on every settings emission, and mapLatest cancels an unfinished read
     * when newer settings arrive. genreRecommendations reads .value, which stays the empty initial
     * list until something collects this flow.
     */
    val watchHistory: StateFlow<List<WatchHistory>> = settingsRepository.observeSettings()
        .mapLatest { watchHistoryRepository.getRecentHistory() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    init {
        LinkedHashSet<String>()
    }

    /**
     * Holds the default AppSettings() until the repository emits; shareRecommendations and
     * loadDescription both read it.
     */
    val settings: StateFlow<AppSettings> = settingsRepository.observeSettings()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), AppSettings())

    val activePlaylistId: StateFlow<String?> = epgRepository.activePlaylistId()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), null)

    /**
     * A sync with no playlist selected reports false, so loading shows only when there is a
     * playlist to fill.
     */
    val isLoading: StateFlow<Boolean> = combine(contentRepository.isSyncing, activePlaylistId) { syncing, playlistId ->
        syncing && playlistId != null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), false)

    /**
     * Pairing and distinctUntilChanged keep identical pairs from re-running the hasContent query.
     * Content is reported false for the whole time a sync is running.
     */
    val hasContent: StateFlow<Boolean> = combine(activePlaylistId, contentRepository.isSyncing) { playlistId, syncing ->
        playlistId to syncing
    }
        .distinctUntilChanged()
        .mapLatest { (playlistId, syncing) ->
            playlistId != null && !syncing && contentRepository.hasContent(playlistId)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), false)

    /**
     * Runs once, when the ViewModel is created; viewModelScope cancels it if the ViewModel is
     * cleared first.
     */
    init {
        viewModelScope.launch {
            watchHistoryRepository.cleanupOldHistory()
        }
    }

    val continueWatching: StateFlow<List<WatchHistory>> = activePlaylistId
        .mapLatest { playlistId ->
            if (playlistId == null) emptyList<WatchHistory>()
            else watchHistoryRepository.getContinueWatching(playlistId)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    /**
     * Seeds 1 to 4 differ per row, so rows drawn from overlapping content get different orders
     * within the same time window.
     */
    val trendingMovies: StateFlow<List<Movie>> = shareRecommendations(
        activePlaylistId
            .mapLatest { playlistId ->
                if (playlistId == null) emptyList<Movie>()
                else seededShuffle(1L, contentRepository.getTrendingMovies(playlistId))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        15, 8
    )

    val newMovies: StateFlow<List<Movie>> = shareRecommendations(
        activePlaylistId
            .mapLatest { playlistId ->
                if (playlistId == null) emptyList<Movie>()
                else seededShuffle(2L, contentRepository.getNewMovies(playlistId))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        15, 8
    )

    val popularSeries: StateFlow<List<Series>> = shareRecommendations(
        activePlaylistId
            .mapLatest { playlistId ->
                if (playlistId == null) emptyList<Series>()
                else seededShuffle(3L, contentRepository.getPopularSeries(playlistId))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        15, 8
    )

    /**
     * Starts at 0 while the cached counts start at -1, so the first emission for a playlist always
     * misses the cache.
     */
    private val refreshTrigger = MutableStateFlow(0)

    /**
     * Serves as the cache and also as the source whose categories bias the next refresh.
     */
    private var moviePicks: List<Movie> = emptyList()

    // Refresh count the cached movie picks were made for
    private var refreshCount = -1

    val movieRecommendations: StateFlow<List<Movie>> = shareRecommendations(
        combine(activePlaylistId, refreshTrigger) { playlistId, trigger -> playlistId to trigger }
            .mapLatest { (playlistId, trigger) ->
                when {
                    playlistId == null -> emptyList<Movie>()
                    // A cache hit needs both the same playlist and an unchanged trigger, so
                    // re-collection after a stop returns the same picks.
                    playlistId == moviePicksPlaylistId && trigger == refreshCount -> moviePicks
                    else -> {
                        // A refresh on the same playlist passes bypassCache false, so the new
                        // picks favour the categories of the previous ones. A new playlist gets a
                        // plain random 15.
                        val picks = pickRandomDistinct<Movie>(
                            moviePicks,
                            contentRepository.getMovies(playlistId),
                            15,
                            playlistId != moviePicksPlaylistId
                        ) { (it as Movie).categoryId }
                        // Assigned only after getMovies returns, so a load cancelled by mapLatest
                        // leaves the old cache and counters untouched.
                        moviePicks = picks
                        refreshCount = trigger
                        moviePicksPlaylistId = playlistId
                        picks
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        15, 8
    )

    private var seriesPicks: List<Series> = emptyList()

    private var seriesRefreshCount = -1

    /**
     * Mirrors movieRecommendations, using seriesPicks as both the cache and the category source.
     */
    val seriesRecommendations: StateFlow<List<Series>> = shareRecommendations(
        combine(activePlaylistId, refreshTrigger) { playlistId, trigger -> playlistId to trigger }
            .mapLatest { (playlistId, trigger) ->
                when {
                    playlistId == null -> emptyList<Series>()
                    playlistId == seriesPicksPlaylistId && trigger == seriesRefreshCount -> seriesPicks
                    else -> {
                        val picks = pickRandomDistinct<Series>(
                            seriesPicks,
                            contentRepository.getSeries(playlistId),
                            15,
                            playlistId != seriesPicksPlaylistId
                        ) { (it as Series).categoryId }
                        seriesPicks = picks
                        seriesRefreshCount = trigger
                        seriesPicksPlaylistId = playlistId
                        picks
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        15, 8
    )

    private var genrePicks: List<Any> = emptyList()

    private var genreRefreshCount = -1

    /**
     * Capped at 10, or 6 when reduced, rather than the 15 or 8 used by the other rows.
     */
    val genreRecommendations: StateFlow<List<Any>> = shareRecommendations(
        combine(activePlaylistId, refreshTrigger) { playlistId, trigger -> playlistId to trigger }
            .mapLatest { (playlistId, trigger) ->
                when {
                    playlistId == null -> emptyList<Any>()
                    playlistId == genrePicksPlaylistId && trigger == genreRefreshCount -> genrePicks
                    else -> {
                        // Takes a snapshot of history and the current favorites. Later changes to
                        // either do not rebuild this row until the playlist changes or refresh()
                        // runs.
                        val picks = buildRecommendations(
                            playlistId,
                            watchHistory.value,
                            favoritesRepository.getFavorites()
                        )
                        genrePicks = picks
                        genreRefreshCount = trigger
                        genrePicksPlaylistId = playlistId
                        picks
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        10, 6
    )

    val topRated: StateFlow<List<Any>> = shareRecommendations(
        activePlaylistId
            .mapLatest { playlistId ->
                if (playlistId == null) emptyList<Any>()
                else seededShuffle(4L, contentRepository.getTopRated(playlistId))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList()),
        15, 8
    )

    init {
        activePlaylistId
            .mapLatest { playlistId ->
                if (playlistId == null) emptyList<Series>()
                else contentRepository.getNewSeries(playlistId)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())
    }

    /**
     * Pairs the whole AppSettings, so any settings change re-fetches, not only a new API key. This
     * row is not capped by shareRecommendations.
     */
    val watchlistRecommendations: StateFlow<List<Any>> = combine(activePlaylistId, settings) { playlistId, appSettings ->
        playlistId to appSettings
    }
        .mapLatest { (playlistId, appSettings) ->
            if (playlistId == null) emptyList<Any>()
            else contentRepository.getWatchlistRecommendations(playlistId, appSettings.tmdbApiKey)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L), emptyList())

    // Prefers items sharing a key with sourceItems and tops them up with random others
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> pickRandomDistinct(
        sourceItems: List<Any>,
        allItems: List<Any>,
        count: Int,
        bypassCache: Boolean,
        keyExtractor: (Any) -> Any?
    ): List<T> {
        // Bypass or empty sources fall back to a random count-sized sample; an empty allItems
        // yields an empty list.
        if (bypassCache || sourceItems.isEmpty()) {
            return allItems.shuffled().take(count) as List<T>
        }
        // Null keys go into the set as well, so items without a category match earlier picks that
        // also lacked one.
        val sourceKeys = sourceItems.map(keyExtractor).toSet()
        val sameGenre = allItems.filter { sourceKeys.contains(keyExtractor(it)) }
        // Example: with count 15, if 20 items share a previous category, a random 15 of them are
        // returned.
        if (sameGenre.size >= count) return sameGenre.shuffled().take(count) as List<T>
        
        val diffGenre = allItems.filter { !sourceKeys.contains(keyExtractor(it)) }.shuffled()
        val final = sameGenre.toMutableList()
        // Example: if 9 items share a previous category, 6 random items from other categories top
        // the list up to 15.
        final.addAll(diffGenre.take(count - final.size))
        return if (final.isEmpty()) allItems.take(count) as List<T> else final as List<T>
    }

    // The order stays the same within each 20 minute window
    private fun <T> seededShuffle(seed: Long, list: List<T>): List<T> {
        // Lists of 15 or fewer come back unshuffled and whole.
        if (list.size <= 15) return list
        // 1,200,000 ms is 20 minutes. Example: at 3,600,000 ms the window is 3, so seed 1 gives 4
        // for every call in that window.
        val session = System.currentTimeMillis() / 1_200_000L + seed
        val rnd = kotlin.random.Random(session)
        // The same seed and list size give the same permutation, keeping a row's order stable
        // across re-collections.
        return list.shuffled(rnd).take(15)
    }

    /** Bumps the refresh trigger so the refreshable sections make new picks */
    fun refresh() {
        // Each increment re-runs the movie, series and genre rows, because each of them combines
        // this trigger with the playlist id.
        refreshTrigger.value++
    }

    private suspend fun buildRecommendations(
        target: String,
        history: List<WatchHistory>,
        favorites: List<Favorite>
    ): List<Any> {
        // Keeps the first 20 movie or series entries in list order; other content types do not
        // count towards genres.
        val watchedIds = history.filter { it.contentType == ContentType.MOVIE || it.contentType == ContentType.SERIES }.take(20)
        if (watchedIds.isEmpty()) return emptyList()

        val genreScores = HashMap<String, Int>()
        for (item in watchedIds) {
            // Looks up metadata by contentId; a missing result or any thrown error counts as
            // having no genres.
            val genres = try {
                tmdbApi.findMetadata(item.contentId)?.genres
            } catch (_: Throwable) {
                null
            } ?: ""
            
            // Example: "Drama, Comedy" adds 1 to Drama and 1 to Comedy; blank pieces from stray
            // commas are dropped.
            genres.split(',').map { it.trim() }.filter { it.isNotBlank() }.forEach { genre ->
                genreScores[genre] = (genreScores[genre] ?: 0) + 1
            }
        }

        if (genreScores.isEmpty()) return emptyList()

        // Example: with Drama 5, Comedy 3 and Action 3, Drama comes first. The stable sort keeps
        // whichever of the tied genres the HashMap iterates first.
        val topGenres = genreScores.entries.sortedByDescending { it.value }.take(2).map { it.key }
        // Items already watched or in favorites are left out of the results.
        val excludeIds = history.mapTo(HashSet()) { it.contentId } + favorites.mapTo(HashSet()) { it.streamId }

        val movieMatches = mutableListOf<Movie>()
        val seriesMatches = mutableListOf<Series>()

        // Takes the first emission per genre, and a failing query adds nothing. An item matching
        // both top genres is added twice and later skipped through seen.
        for (genre in topGenres) {
            try {
                contentRepository.observeStreamsByGenre(target, genre).first() ?: emptyList()
            } catch (_: Throwable) {
                emptyList()
            }.forEach { movieMatches.add(it) }
        }

        for (genre in topGenres) {
            try {
                contentRepository.observeSeriesByGenre(target, genre).first() ?: emptyList()
            } catch (_: Throwable) {
                emptyList()
            }.forEach { seriesMatches.add(it) }
        }

        // Alternate movies and series, skipping duplicates and already known items
        val mixed = mutableListOf<Any>()
        val seen = HashSet<String>()
        var mIdx = 0; var sIdx = 0
        // Alternates one movie and one series per pass until 12 are kept or both lists run out.
        // Example: movies [m1, m2] and series [s1] with m1 excluded gives [s1, m2].
        while (mixed.size < 12 && (mIdx < movieMatches.size || sIdx < seriesMatches.size)) {
            if (mIdx < movieMatches.size) {
                val m = movieMatches[mIdx++]
                if (seen.add(m.id) && m.id !in excludeIds) mixed.add(m)
            }
            // Stops before the series step so the list never grows past 12.
            if (mixed.size >= 12) break
            if (sIdx < seriesMatches.size) {
                val s = seriesMatches[sIdx++]
                if (seen.add(s.id) && s.id !in excludeIds) mixed.add(s)
            }
        }
        return mixed.take(12)
    }

    /**
     * Returns null for anything other than a Movie or Series. The repository description is read
     * up front to serve as the last fallback.
     */
    suspend fun loadDescription(item: Any): String? {
        val (id, name, dbDesc) = when (item) {
            is Movie -> Triple(item.id, item.name, contentRepository.findMovie(item.id)?.description)
            is Series -> Triple(item.id, item.name, contentRepository.findSeries(item.id)?.overview)
            else -> return null
        }
        
        // Overview from the local metadata cache, null when missing, blank or failing
        suspend fun fetchOverview(title: String): String? =
            try {
                tmdbApi.findMetadata(title)?.overview?.takeIf { it.isNotBlank() }
            } catch (_: Throwable) {
                null
            }

        // Passes the item id, not its name, to the metadata lookup.
        val cached = fetchOverview(id)
        if (cached != null) return cached

        // Fetch from TMDb if not in local metadata cache
        try {
            // Sends the id, the name (or an empty string), the current API key and a series flag.
            // Any failure is swallowed so the second lookup and the fallback still run.
            contentRepository.importM3uUrl(id, name ?: "", settings.value.tmdbApiKey, item is Series)
        } catch (_: Throwable) {}

        // Fall back to the description stored with the item
        return fetchOverview(id) ?: dbDesc
    }

    /**
     * A settings change only re-caps the already loaded list, without reloading it. Long.MAX_VALUE
     * keeps the last list after subscribers leave, so returning screens do not flash empty.
     */
    private fun <T> shareRecommendations(source: StateFlow<List<T>>, maxCount: Int, minCount: Int): StateFlow<List<T>> =
        combine(source, settings) { items, appSettings ->
            items.take(if (appSettings.reducedRecommendations) minCount else maxCount)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000L, Long.MAX_VALUE), emptyList())

    // Rating-filtered rows (RatingFilterCollector): each keeps its picks and the playlist id and
    // case they were made for.
    var upNext: List<Movie> = emptyList()
    var lastQuery: String? = null
    var lastPickIndex = -1
    var newSeries: List<Series> = emptyList()
    var lastTitle: String? = null
    var lastType = -1
    var recentItems: List<Movie> = emptyList()
    var excludedIds: String? = null
    var lastSeenIndex = -1

    companion object {
        /**
         * Keeps the existing picks unless reset is asked or there are none; otherwise takes up to
         * limit items in random order, one per key (items without a key count on their own).
         */
        fun <T : Any> buildRecommendations(
            existing: List<T>,
            items: List<T>,
            limit: Int,
            reset: Boolean,
            key: (T) -> Any?
        ): List<T> {
            if (!reset && existing.isNotEmpty()) return existing
            return items.distinctBy { key(it) ?: it }.shuffled().take(limit)
        }
    }

    // The flows under the field names MediaUiHelpers2.HomeContent reads (R8's names; written from that caller, which
    // collects each through n97.m). GUESS from how Home uses each: j the settings (language), n the history for
    // "Continue watching", q/E the movie and series row fallbacks, v/z the featured movies and series, k whether the
    // source has content, p loading; o, D, F, i are handed to the Home body as further rows and the playlist id.
    @JvmField val j: StateFlow<AppSettings> = settings
    @JvmField val k: StateFlow<Boolean> = hasContent
    @JvmField val n: StateFlow<List<WatchHistory>> = continueWatching
    @JvmField val o: StateFlow<List<Any>> = genreRecommendations
    @JvmField val q: StateFlow<List<Movie>> = trendingMovies
    @JvmField val E: StateFlow<List<Series>> = popularSeries
    @JvmField val v: StateFlow<List<Movie>> = movieRecommendations
    @JvmField val z: StateFlow<List<Series>> = seriesRecommendations
    @JvmField val D: StateFlow<List<Movie>> = newMovies
    @JvmField val F: StateFlow<List<Any>> = topRated
    @JvmField val p: StateFlow<Boolean> = isLoading
    @JvmField val i: StateFlow<String?> = activePlaylistId
}

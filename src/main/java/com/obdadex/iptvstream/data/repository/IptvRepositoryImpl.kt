/*
 * Backs the IPTV catalog: it filters and saves playlist catalogs, builds XMLTV addresses for
 * Xtream playlists, searches and observes channels, series and settings, stores EPG programs and
 * switches playlists on or off. Most reads are flows built from DAO table observations combined
 * with the settings flows of SettingsRepository, so they emit again when those tables or settings
 * change. One-shot loads run on Dispatchers.IO and return a Result. Writes that span several
 * entity groups go through one database transaction. Turning a playlist on may start a background
 * refresh that keeps running after the calling coroutine ends.
 *
 * Imports playlists from an M3U stream or URL, refreshes the live, VOD and series catalogs, and
 * exposes catalog data as flows. Catalog writes (fetch, save, delete account, clear playlists)
 * take the catalogEvents mutex and then switch to the IO dispatcher, so only one runs at a time.
 * Clearing the cache takes the separate catalogRefreshes mutex, so it can overlap a catalog write.
 * Observing methods rebuild their output whenever upstream emits. Background jobs, completion
 * flags and cached results are kept in concurrent maps keyed by playlist id, and cancel removes
 * all of them together.
 *
 * Keeps per-playlist sets of ambiguous series keys and logs in to an Xtream Codes server before
 * importing its content. getAmbiguousKeys reads a signature from the database and reuses the
 * cached set while that signature is unchanged. Otherwise it pages through series entries, counts
 * normalized keys and caches the new result. authenticate normalizes the server address, logs in
 * and rejects bad credentials. It then runs the import and reports AUTH before it and DONE after
 * it.
 *
 * Builds the movie catalog for one or more comma-separated sources and publishes partial and final
 * results through a state flow. loadMovieCatalog first tries to restore a persisted snapshot. If
 * that fails, it pages through each source's rows on the IO dispatcher and drops rows in hidden
 * categories, rows with blocked URLs and rows with ambiguous titles. It collects title aliases
 * under each resolved key and folds every row into a running content hash. The final state, hash,
 * per-source stamps and kept ids are then persisted so a later call can restore them instead of
 * rebuilding.
 *
 * Builds a playlist's series catalog, either by restoring a stored snapshot or by paging every
 * category's rows out of the database. When loading from the database, rows are grouped into
 * cards, their categories are indexed, and every field is folded into a running hash. That hash is
 * then extended over the playlist's metadata rows to form the fingerprint stored with the
 * snapshot. Partial lists are pushed into the shared state flow while loading. The final state,
 * which carries the category index, is published after extra series are merged in by normalized
 * title, and the snapshot is then persisted.
 *
 * Stores Stremio add-ons and maps synced favorites and content ids onto local records, using the
 * DAOs and clients passed to the constructor. installAddon resolves a manifest, flattens it into
 * an entity and saves it, and returns a Result instead of throwing. resolveContentId tries a fixed
 * order of key forms against one table and returns the first local id found.
 * mapTmdbIdsByContentIds runs batched IN queries against content metadata.
 *
 * Finds watch-history entries whose titles look like season markers, and applies display-name
 * overrides to any list of items. The first method looks up current movie and series names from
 * the database, taking the first emission of each query, and checks both the looked-up name and
 * the stored title. The second reads one snapshot of the shared override map held in epgEvents.
 *
 * Resolves a title into the set of local content ids of one media type, drawing on three sources
 * that all add to one set. It first runs a LIKE search on the stored metadata. It then searches
 * TMDB, with results cached in epgCache across calls. Finally it maps the TMDB ids back to local
 * content and searches the TMDB title variants within each of the given localIds.
 *
 * Rebuilds the movie catalog from a saved snapshot and publishes it through a state flow. It also
 * provides a preference timestamp writer and a batched lookup-and-merge helper. The restore checks
 * run in a fixed order: the snapshot exists, each source's stamps match, a fingerprint recomputed
 * from live rows matches, and every referenced row still exists. The first failed check returns
 * false. Rows are read and converted only after every check passes, so the sink sees partial lists
 * and then a final state.
 *
 * Restores a cached series catalog only when the database still matches the persisted snapshot,
 * and otherwise returns false. The check runs in a fixed order: compare the stored stamps, rebuild
 * a fingerprint from paged row reads, confirm every surviving row id still exists, then load the
 * rows and publish them. Snapshot files sit in a lazily created directory and are named from a
 * digest of the source key. The remaining members wrap flows and run playlist sync on the IO
 * dispatcher.
 *
 * Serves as the data layer for IPTV playlists, combining the local database, the remote login
 * endpoint and stored key-value settings. It checks server logins, builds cloud favorite records
 * from stored channels, movies and series, and reports catalog stamps, playlist ids and sync
 * times. The three sync-grouping methods share one flow. Each computes a content key once per item
 * and fetches remote ids only for items whose key collides with another. It then groups the items
 * and keeps one per group. Settings keys are filtered per playlist, and sync times are read from
 * memoCache by playlist id.
 *
 * Builds domain data from playlist database rows and remote sources, using DAOs taken from one
 * AppDatabase at construction. Movie rows whose titles look like episodes under an ambiguous name
 * are regrouped into virtual series with ids of the form vodsyn_<key>, either in bulk or for a
 * single key. Movie rows that duplicate each other are collapsed by content key and TMDB id.
 * Remote fetches go through retryWithBackoff, which retries only I/O and rate-limit or server
 * errors. Playlist syncs are launched on a long-lived IO scope, guarded by two concurrent id sets
 * so that each playlist is queued only once.
 *
 * Connects playlist, catalog and cloud-account operations to the Room-style DAOs taken from
 * AppDatabase, the Xtream and Stremio clients and the cloud account manager. Playlist rows are the
 * common input: they are read to build Xtream endpoints, pushed to the cloud account, and removed
 * together with every table and stamp tied to their id. Category syncs run on the IO dispatcher
 * and report failures as a Result instead of throwing, while the cloud sync swallows every error.
 * Several concurrent maps hold in-memory data keyed by playlist id, which clearCaches and
 * deletePlaylist walk or trim.
 */
package com.obdadex.iptvstream.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.LruCache
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.remote.account.CloudSource
import com.obdadex.iptvstream.data.remote.dto.XtreamAuthResponse
import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import com.obdadex.iptvstream.domain.model.Series
import com.obdadex.iptvstream.domain.model.WatchHistory
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.mapCloudSource
import unnamed.categoryDao
import unnamed.stremioAddonDao
import unnamed.tmdbCacheDao
import unnamed.playlistLoggerDao
import unnamed.dispatcherHolderDao
import unnamed.channelRepositoryDao
import unnamed.profileUpdateQueueDao
import unnamed.addonDao
import unnamed.playlistSource
import unnamed.playlistRemote
import unnamed.channelRemote
import unnamed.dispatcherHolder
import unnamed.channelRepository
import unnamed.profileUpdateQueue
import unnamed.metadataRepository
import unnamed.fetchChannel
import unnamed.getChannelById
import unnamed.getSeriesById
import unnamed.deleteProfilesForPlaylist
import unnamed.LanguageMapper
import unnamed.deleteAll
import unnamed.deleteForPlaylist
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.withPermit
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.AccountSettingsStore
import unnamed.Account
import unnamed.AccountStore
import unnamed.AddonStore
import unnamed.AliasIndex
import unnamed.AppStartupTask
import unnamed.AppSettings
import unnamed.AuthStep
import unnamed.BackgroundRefresh
import unnamed.CacheStore
import unnamed.CacheWriter
import unnamed.syncAllLists
import unnamed.CategoryDao
import unnamed.CategoryIndexBuilder
import unnamed.CategoryKeySelector
import unnamed.ChannelCombiner
import unnamed.ChannelDao
import unnamed.ChannelFlowBlock
import unnamed.ChannelQuery
import unnamed.ChannelRemote
import unnamed.CloudAccountManager
import unnamed.CombinedFlow
import unnamed.ContentFilter
import unnamed.ContentKey
import unnamed.ContentMappingRepository
import unnamed.ContentUpdater
import unnamed.Coordinator
import unnamed.DataFlow
import unnamed.DbCalls
import unnamed.DispatcherHolder
import unnamed.DispatcherProvider
import unnamed.EpgDao
import unnamed.EpgLoadBlock
import unnamed.EpgParseResult
import unnamed.EpgTransaction
import unnamed.EpisodeDao
import unnamed.EventStream
import unnamed.FavoriteDao
import unnamed.FavoritesDao
import unnamed.FilteredFlow
import unnamed.FlowFilters
import unnamed.FlowReads
import unnamed.FlowSwitch
import unnamed.FlowThreads
import unnamed.HistoryDao
import unnamed.IdRequestBlock
import unnamed.ImageCache
import unnamed.IoBlock
import unnamed.ItemKeySelector
import unnamed.ItemMapper
import unnamed.ItemWriter
import unnamed.JsonCodec
import unnamed.KeyedCache
import unnamed.LatestBlock
import unnamed.LatestFlow
import unnamed.MappedFlow
import unnamed.MediaDao
import unnamed.MetadataCache
import unnamed.MetadataDao
import unnamed.MovieCatalogState
import unnamed.MovieDao
import unnamed.MovieGrouping
import unnamed.MovieItem
import unnamed.MovieKeyBuilder
import unnamed.MovieKeyResolver
import unnamed.MovieRow
import unnamed.NameValidator
import unnamed.NetworkMonitor
import unnamed.Pair3
import unnamed.PairCombiner
import unnamed.ParamRequestBlock
import unnamed.PlaylistDao
import unnamed.PlaylistFlowBlock
import unnamed.PlaylistImporter
import unnamed.PlaylistParser
import unnamed.PlaylistRemote
import unnamed.PreferenceStore
import unnamed.PreferenceUpdate
import unnamed.Prefetcher
import unnamed.ProfileDao
import unnamed.ProfileRepository
import unnamed.ProgressDao
import unnamed.QueryFlows
import unnamed.RatingUtils
import unnamed.RefreshSignal
import unnamed.ReleaseYears as ReleaseDateUtils
import unnamed.RetryFetchBlock
import unnamed.RoomQueryBlock
import unnamed.SearchBlock
import unnamed.SearchNormalizer
import unnamed.SeriesCatalogState
import unnamed.SeriesDao
import unnamed.SeriesGrouper
import unnamed.SeriesItem
import unnamed.SeriesKeyBuilder
import unnamed.SeriesQuery
import unnamed.SeriesRemote
import unnamed.SeriesRow
import unnamed.SeriesTitlePatterns
import unnamed.SettingsReader
import unnamed.SettingsRepository
import unnamed.SettingsStore
import unnamed.SimpleFlow
import unnamed.SourceIndex
import unnamed.SqlPlaceholders
import unnamed.StateStream
import unnamed.StoreAccess
import unnamed.StoreEditor
import unnamed.TableStamp
import unnamed.TextMatch
import unnamed.TitleKeys
import unnamed.TmdbGenreCache
import unnamed.TmdbRatingEnricher
import unnamed.TmdbSettings
import unnamed.Transactions
import unnamed.TransformBlock
import unnamed.UrlFilter
import unnamed.UrlMatcher
import unnamed.VodScanRow
import unnamed.WatchHistoryDao
import unnamed.WorkGate
import unnamed.WorkGates
import unnamed.WrappedFlow
import unnamed.XtreamSource
import unnamed.a60
import unnamed.associateWithMappedKeys
import unnamed.fi
import unnamed.go6
import unnamed.ht1
import unnamed.i44
import unnamed.ix0
import unnamed.km2
import unnamed.m76
import unnamed.mu
import unnamed.n91
import unnamed.nd2
import unnamed.normalizeServerUrl
import unnamed.performSuspending
import unnamed.qa5
import unnamed.qc6
import unnamed.qf2
import unnamed.r60
import unnamed.sanitizeUrl
import unnamed.sq2
import unnamed.tu5
import unnamed.xd2
import unnamed.yd2
import unnamed.ze1
import unnamed.zq5
import unnamed.toMovie
import kotlinx.coroutines.flow.catch

// Repository for IPTV catalog data: database access, remote sources and in-memory caches,
// plus helpers for keys, matching and merging.
/**
 * Repository backing the IPTV catalog: catalog filtering and storage, XMLTV URL building,
 * series and channel lookups, EPG storage and playlist activation.
 *
 * All collaborators arrive through the constructor; loadMovieCatalog only touches movieDao,
 * ioDispatcher and the class's own helpers.
 *
 * preferences is a Lazy, so the SharedPreferences object is created on the first saveTimestamp
 * call, not at construction.
 *
 * Receives every collaborator through its constructor and builds none of them itself, apart from
 * the key sets and caches declared below.
 */
@Singleton
class IptvRepositoryImpl @Inject constructor(
    val database: AppDatabase,
    private val playlistParser: PlaylistParser,
    private val metadataCache: TmdbGenreCache,
    val xtreamApi: XtreamCodesApi,
    val tmdbApi: TmdbApiService,
    private val progressDao: ProgressDao,
    private val stremioClient: StremioAddonClient,
    val appSettings: AccountSettingsStore,
    val cacheStore: CacheStore,
    private val ratingEnricher: TmdbRatingEnricher,
    val cloudAccountManager: CloudAccountManager,
    private val profileRepository: ProfileRepository,
    @JvmField val accountStore: AccountStore,
    @JvmField val context: Context,
    val epgMutex: Regex,
    val uVariantsRegex: Regex,
    val primaryState: StateStream,
    val secondaryState: StateStream,
    val primaryEvents: EventStream,
    val secondaryEvents: EventStream,
    val coordinator: Coordinator,
    val retryLimit: Int,
    val extraState: StateStream,
    val flags: Short,
    val mode: Byte,
    val m3uParser: M3uParser,
    val epgClient: OkHttpClient,
    val repairProgress: RepairProgressStore,
    val liveCatalog: LiveCatalog,
    val vodCatalog: VodCatalog,
    val seriesCatalog: SeriesCatalog,
    val settingsStore: SettingsStore,
    val favoritesDao: FavoritesDao,
    val playlistRepository: PlaylistRepository,
    val dispatcherProvider: DispatcherProvider,
    val networkMonitor: NetworkMonitor,
    val historyDao: HistoryDao,
    val contentMapping: ContentMappingRepository,
    val contentUpdater: ContentUpdater,
    val imageCache: ImageCache,
    val channelGate: WorkGate,
    val movieGate: WorkGate,
    val seriesGate: WorkGate,
    val episodeGate: WorkGate,
    val epgGate: WorkGate,
    val metadataGate: WorkGate,
    val playlistGate: WorkGate,
    val epgLoading: ConcurrentHashMap.KeySetView<String, Boolean>,
    val syncState: MutableStateFlow<Any?>,
    val refreshEvents: RefreshSignal,
    val errorEvents: RefreshSignal,
    val refreshingSources: ConcurrentHashMap.KeySetView<String, Boolean>,
    val prefetcher: Prefetcher,
    val catalogCache: LruCache<String, Any>,
    val catalogVersion: Short,
    val inFlight: ConcurrentHashMap<String, Any>,
    val refreshGate: WorkGate,
    val metadataDao: MetadataDao,
    private val batchSize: DispatcherHolder,
    val tmdbSettings: TmdbSettings,
    val account: Account,
    val seriesRemote: SeriesRemote,
    val mediaDao: MediaDao,
    val nextRetryDue: KeyedCache,
    val tmdbCache: KeyedCache,
    val fingerprintCache: KeyedCache,
    val seriesCache: KeyedCache,
    val inFlightArtwork: ConcurrentHashMap.KeySetView<String, Boolean>,
    val preferences: Lazy<SharedPreferences>,
    val sqlBatchSize: Short,
    val artworkResults: ConcurrentHashMap<String, Any>,
    val catalogState: MutableStateFlow<*>,
    val catalogPageSize: Short,
    val genreCache: KeyedCache,
    val cacheWriter: CacheWriter,
    val channelDao2: PlaylistRemote,
    private val jsonCodec: JsonCodec
    // merge: parameters of the split pieces not kept (conflicting or already declared):
    //   appSettings: SettingsRepository (.2), PreferenceStore (.9 .12 .14) -> kept appSettings: AppSettings
    //   channelDao: ChannelDao (.2 .5 .7 .11) -> kept property channelDao
    //   playlistDao: PlaylistDao (.2 .5 .11), PlaylistSource (.4 .12) -> kept property playlistDao
    //   movieDao: MovieDao (.2 .4 .5 .7 .9 .10 .11), DispatcherHolder (.12) -> kept property movieDao
    //   seriesDao: SeriesDao (.2 .5 .7 .10 .11), EpisodeDao2 (.9), ChannelRemote (.12) -> kept property seriesDao
    //   artworkCache: ArtworkCache (.2), EpisodeDao3 (.9), KeyedCache (.10), ArtworkStore (.12) -> kept property artworkCache (.13)
    //   addonStore: AddonStore (.2 .10), Flow2 (.4 .9 .12) -> kept property addonStore (.13)
    //   categoryCache: CategoryCache (.2), ChannelRepository (.4 .9 .12), KeyedCache (.10), CategoryCacheDao (.11) -> kept property categoryCache (.13)
    //   cStep: Regex (.2), CompositionJob (.9) -> kept property cStep
    //   categoryFilter: Regex (.2), CategoryFilter (.11) -> kept property categoryFilter
    //   contentDao: Regex (.2), ContentDao (.11), RegexPattern (.12) -> kept property contentDao
    //   keyNormalizer: Regex (.2), KeyNormalizer (.11) -> kept property keyNormalizer
    //   errorState: Regex (.2), ErrorState (.11) -> kept property errorState
    //   pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean> (.2) -> kept property pendingKeys
    //   cache: LruCache<Any, Any> (.2) -> kept property cache (.4)
    //   cacheStore: SettingsReader (.4 .13 .14) -> kept cacheStore: CacheStore
    //   addonDao: AddonDao (.4 .7 .9 .10 .11) -> kept property addonDao (.13)
    //   epgDao: EpgDao (.5) -> kept property epgDao
    //   episodeDao: EpisodeDao (.5 .11) -> kept property episodeDao
    //   flags: MutableStateFlow<Any?> (.5), Byte (.13) -> kept flags: Short (.2)
    //   ioDispatcher: IoDispatcher (.5), CoroutineDispatcher (.10) -> kept property ioDispatcher (.4)
    //   cacheMap: ConcurrentHashMap<String, Any> (.5) -> kept property cacheMap (.13)
    //   settingsStore: SettingsReader (.7) -> kept settingsStore: SettingsStore (.5)
    //   profileUpdateQueue: ProfileUpdateQueue (.7) -> kept property profileUpdateQueue (.14)
    //   metadataRepository: MetadataRepository (.7 .10) -> kept property metadataRepository (.14)
    //   remoteSource: ProfileUpdateQueue (.9 .12), RemoteSource (.11) -> kept property remoteSource (.13)
    //   db: AppDatabase (.9) -> same type as kept database: AppDatabase
    //   epgClient: EpgClient (.10 .11), ProgressDao (.13) -> kept epgClient: OkHttpClient (.3)
    //   retryLimit: RetryLimit (.10), Short (.13) -> kept retryLimit: Int (.2)
    //   channelRemote: ChannelRemote (.10) -> kept property channelRemote (.14)
    //   historyDao: WatchHistoryDao (.10) -> kept historyDao: HistoryDao (.5)
    //   favoriteDao: FavoriteDao (.10) -> kept property favoriteDao
    //   categoryDao: CategoryDao (.10) -> kept property categoryDao
    //   profileDao: ProfileDao (.10) -> kept property profileDao
    //   metadataCache: KeyedCache (.10), MetadataCache (.11 .13) -> kept metadataCache: TmdbGenreCache
    //   epgByKey: MutableStateFlow<*> (.10) -> kept property epgByKey (.13)
    //   accountStore: CloudAccountStore (.11), JsonConverter (.12 .13) -> kept accountStore: AccountStore
    //   catalogSink: CatalogSink (.11), WatchHistoryDao (.12) -> kept property catalogSink (.13)
    //   preferences: PreferenceStore (.11), PlaylistParser (.13), ContentDao (.9) -> kept preferences: Lazy<SharedPreferences> (.10)
    //   cacheKeys: CloudAccountManager (.12) -> same type as kept cloudAccountManager: CloudAccountManager
    //   ratingEnricher: RatingEnricher (.14) -> kept ratingEnricher: TmdbRatingEnricher
    //   accountManager: CloudAccountManager (.14) -> same type as kept cloudAccountManager: CloudAccountManager
    //   metadataDao: MetadataDao (.5) -> kept metadataDao: EpisodeDao (.9)
    //   note: code from .14 still uses accountManager (kept: cloudAccountManager); code from
    //   .2/.3/.9/.12/.14 uses appSettings and .11 uses accountStore with their own piece types
) {

    val playlistDao = database.playlistDao()
    val channelDao = database.channelDao()
    val movieDao = database.movieDao()
    val seriesDao = database.seriesDao()
    val episodeDao = database.episodeDao()
    private val favoriteDao = database.favoriteDao()
    private val watchHistoryDao = database.watchHistoryDao()
    private val categoryDao = database.categoryDao()
    private val epgDao = database.epgDao()
    private val stremioAddonDao = database.stremioAddonDao()
    private val tmdbCacheDao = database.tmdbCacheDao()
    private val profileDao = database.profileDao()

    private val keyNormalizer = qa5("[\u00e7\u00c7]")

    init {
        Pattern.compile("")
    }

    private val errorState = qa5("[\u00f6\u00d6]")
    val categoryFilter = qa5("[\u015f\u015e]")
    private val contentDao = qa5("[\u011f\u011e]")
    private val cStep = qa5("[\u0131\u0130]|i\u0307")
    private val titleFilter = qa5("")
    private val nameFilter = qa5("")

    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    val _activeKeys = m76.a(emptySet<String>())
    private val activeKeys = _activeKeys
    private val refreshMutex = i44()
    private val syncMutex = i44()
    private val loadingKeys = ConcurrentHashMap.newKeySet<String>()
    private val queuedKeys = ConcurrentHashMap.newKeySet<String>()
    private val fetchLimiter = zq5(3)
    private val catalogIndex = qc6(km2(this, 0.toByte()))
    val movieCacheTtlMs = 604_800_000
    private val movieCatalogStaleTtlMs = 28_800_000
    private val requestTimeoutMs: Short = 5000
    private val recentCatalogCache = LruCache<String, Any>(96)
    private val catalogTimestamps = ConcurrentHashMap<String, Any>()
    private val debounceMs: Short = 400
    private val serialDispatcher = n91.a.limitedParallelism(1)
    private val genericEpisodeTitleRegex =
        qa5("(?i)^(episode\\s*\\d+|\\d+\\.\\s*b\u00f6l\u00fcm|b\u00f6l\u00fcm\\s*\\d+)$")
    private val movieDetailCache = ConcurrentHashMap<String, Any>()
    private val seriesDetailCache = ConcurrentHashMap<String, Any>()
    private val seasonCache = ConcurrentHashMap<String, Any>()
    private val streamCache = ConcurrentHashMap<String, Any>()
    private val backgroundScope = r60.d(tu5.b() + n91.a)
    val movieRatings = m76.a(emptyMap<String, Any>())
    private val seriesRatings = m76.a(emptyMap<String, Any>())

    init {
        a60.J(backgroundScope, null, null, mu(this, null, 9.toByte()), 3)
    }

    private val maxBatchSize: Short = 800
    private val addonMetaCache = ConcurrentHashMap<String, Any>()
    private val addonStreamCache = ConcurrentHashMap<String, Any>()
    private val pageSize: Byte = 100
    private val providerIndex = qc6(km2(this, 1.toByte()))
    private val catalogPathRegex = qa5(
        "(?i)(?:/(movie|series|live))?/[^/]+/[^/]+/(\\d+)(?:\\.[A-Za-z0-9]+)?$"
    )

    suspend fun clearChannelsLocked(): Any? = saveChannelsLocked(emptyList())

    fun rowToMovie(row: MovieRow): Movie = toMovie(row, null)

    companion object {

        fun isSameUrl(first: String?, second: String?): Boolean =
            first.orEmpty().trim().trimEnd('/').equals(second.orEmpty().trim().trimEnd('/'), ignoreCase = true)

        fun matchesAllowedSet(allowed: Set<String>, value: String, candidate: String): Boolean {
            if (UrlMatcher.matches(value, candidate)) {
                val normalized = UrlMatcher.normalize(candidate).lowercase(Locale.ROOT)
                if (allowed.contains(normalized)) {
                    return true
                }
            }
            return false
        }

        fun quoted(value: String): String =
            "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

        // Escapes the wildcard characters of a SQL LIKE pattern.
        fun escapeLike(value: String): String =
            value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

        fun toMovieKey(m: MovieRow): go6 {
            val raw = TitleKeys.cleanTitle(m.name)
            val key = raw.ifBlank { m.name.trim().lowercase() }
            return go6(m.playlistId, key, ReleaseDateUtils.year(m.year, m.name).orEmpty())
        }

        // Splits the items into chunks of 900 (SQLite variable limit) and merges the flow of each chunk.
        fun <T> mergeChunkedFlows(items: List<T>, flowForChunk: (List<T>) -> ht1): ht1 {
            if (items.isEmpty()) {
                return ix0(emptyList<Any?>(), 2.toByte())
            }
            val flows = items.chunked(900).map { flowForChunk(it) }
            return sq2(flows.toList().toTypedArray(), 0.toByte())
        }

        fun toSeriesKey(s: SeriesRow): go6 {
            val raw = TitleKeys.cleanTitle(s.name)
            val key = raw.ifBlank { s.name.trim().lowercase() }
            return go6(s.playlistId, key, ReleaseDateUtils.year(s.year, s.name).orEmpty())
        }

        fun toMovieKey(m: MovieEntity): go6 {
            val raw = TitleKeys.cleanTitle(m.name)
            val key = raw.ifBlank { m.name.trim().lowercase() }
            return go6(m.playlistId, key, ReleaseDateUtils.year(m.year, m.name).orEmpty())
        }

        fun toSeriesKey(s: SeriesEntity): go6 {
            val raw = TitleKeys.cleanTitle(s.name)
            val key = raw.ifBlank { s.name.trim().lowercase() }
            return go6(s.playlistId, key, ReleaseDateUtils.year(s.year, s.name).orEmpty())
        }

        fun stableId(providerId: String, name: String, type: String): String {
            val raw = "$providerId|${type}/${name}"
            return "${type}_" + UUID.nameUUIDFromBytes(raw.toByteArray(Charsets.UTF_8)).toString()
        }

        fun toMovie(row: MovieRow, yearOverride: Int?): Movie {
            val cleaned = TitleKeys.displayTitle(row.name)
            val title = if (cleaned.isBlank()) row.name else cleaned
            val year = if (yearOverride == null) {
                ReleaseDateUtils.year(row.year, row.name)
            } else {
                ReleaseDateUtils.yearOrOverride(yearOverride, row.year, row.name)
            }
            return Movie(
                row.id, row.playlistId, title, row.logo, row.category, row.streamUrl, row.extension,
                row.rating, year, null, row.isFavorite, row.lastWatchedAt, row.runtime, row.imdbId,
                row.backdropUrl, row.originalTitle
            )
        }

        fun toSeries(row: SeriesRow, yearOverride: Int?): Series {
            val cleaned = TitleKeys.displayTitle(row.name)
            val title = if (cleaned.isBlank()) row.name else cleaned
            val year = if (yearOverride == null) {
                ReleaseDateUtils.year(row.year, row.name)
            } else {
                ReleaseDateUtils.yearOrOverride(yearOverride, row.year, row.name)
            }
            return Series(
                row.id, row.playlistId, title, row.logo, row.category, row.seasonCount, row.rating,
                year, null, row.isFavorite, row.lastWatchedAt, row.backdropUrl
            )
        }

        // Combines a value into a running hash with a SplitMix64-style finalizer.
        fun mixHash(hash: Long, value: Long): Long {
            val mixed = hash * -4631406703657875641L + value
            val step1 = (mixed xor (mixed ushr 30)) * -4658895280553007687L
            val step2 = (step1 xor (step1 ushr 27)) * -7723592293110705685L
            return step2 xor (step2 ushr 31)
        }

        // Checks whether any of the comma, pipe or semicolon separated tags contains the query,
        // after folding Turkish letters to ASCII.
        fun matchesAnyTag(query: String, tags: String): Boolean =
            tags.split(',', '|', ';').map { it.trim() }.any { tag ->
                val normalized = tag.replace('\u0130', 'i').replace('I', 'i')
                    .lowercase(Locale.ROOT)
                    .replace('\u0131', 'i')
                    .replace('\u015f', 's')
                    .replace('\u011f', 'g')
                    .replace('\u00fc', 'u')
                    .replace('\u00f6', 'o')
                    .replace('\u00e7', 'c')
                normalized.contains(query)
            }

        fun hashOf(
            seed: Long,
            salt: Long,
            part1: String?,
            part2: String?,
            part3: String?,
            part4: String?,
            part5: String?,
            part6: String?,
            part7: String?,
            part8: String?,
            part9: String?
        ): Long = hashString(
            hashString(
                hashString(
                    hashString(
                        hashString(
                            hashString(
                                hashString(hashString(hashString(mixHash(seed, salt), part1), part2), part3),
                                part4
                            ),
                            part5
                        ),
                        part6
                    ),
                    part7
                ),
                part8
            ),
            part9
        )

        // The key has the form "url|username"; the username part is compared only when requested.
        fun keyMatchesSource(key: String, url: String?, username: String?, checkUsername: Boolean): Boolean {
            val separator = key.indexOf('|')
            return separator > 0 && isSameUrl(key.substring(0, separator), url) &&
                (!checkUsername ||
                    key.substring(separator + 1).trim().equals(username.orEmpty().trim(), ignoreCase = true))
        }

        fun hashList(seed: Long, values: List<String>): Long {
            val sorted = values.toCollection(TreeSet<String>())
            var hash = seed
            for (value in sorted) {
                hash = hashString(hash, value)
            }
            return mixHash(hash, sorted.size.toLong())
        }

        fun hashString(hash: Long, value: Int): Long = hashString(hash, value.toString())

        fun mixHash(hash: Long, value: Int): Long = mixHash(hash, value.toLong())

        fun isExcluded(seenKeys: Set<String>, categoryId: String, name: String): Boolean =
            categoryId in seenKeys || SearchNormalizer.normalize(name) in seenKeys

        fun hashString(hash: Long, value: String?): Long =
            mixHash(hash, if (value == null) 5871781006564002453L else value.hashCode().toLong())

        // Fills empty fields of the fresh entity from the stored one and keeps the user's state.
        fun mergeMovie(entity: MovieEntity, existing: MovieEntity?): MovieEntity {
            if (existing == null) {
                return entity
            }
            val rating = RatingUtils.normalize(entity.rating) ?: RatingUtils.normalize(existing.rating)
            var year = ReleaseDateUtils.year(entity.year, null)
            if (year == null) {
                year = existing.year
                if (year == null || year.isBlank() || year == ReleaseDateUtils.yearInName(entity.name)) {
                    year = null
                }
            }
            val description = entity.description?.ifBlank { null } ?: existing.description
            val logo = entity.logo?.ifBlank { null } ?: existing.logo
            val backdropUrl = entity.backdropUrl?.ifBlank { null } ?: existing.backdropUrl
            val runtime = entity.runtime ?: existing.runtime
            val imdbId = entity.imdbId?.ifBlank { null } ?: existing.imdbId
            val originalTitle = entity.originalTitle?.ifBlank { null } ?: existing.originalTitle
            val groupTitles = entity.groupTitles.ifBlank { existing.groupTitles }
            return entity.copy(
                logo = logo,
                rating = rating,
                year = year,
                description = description,
                isFavorite = existing.isFavorite,
                lastWatchedAt = existing.lastWatchedAt,
                runtime = runtime,
                imdbId = imdbId,
                backdropUrl = backdropUrl,
                originalTitle = originalTitle,
                groupTitles = groupTitles
            )
        }

        fun matchScore(
            normalizedTitle: String,
            title: String,
            altTitle: String,
            query: String,
            normalizedQuery: String
        ): Int {
            if (!normalizedQuery.isBlank()) {
                if (normalizedTitle == normalizedQuery) {
                    return 0
                }
                if (normalizedTitle.startsWith(normalizedQuery)) {
                    return 1
                }
                if (normalizedTitle.contains(normalizedQuery)) {
                    return 2
                }
            }
            if (!title.contains(query, ignoreCase = true)) {
                if (altTitle.contains(query, ignoreCase = true)) {
                    return 5
                }
                return 3
            }
            return 2
        }

        // Fills empty fields of the fresh entity from the stored one and keeps the user's state.
        fun mergeSeries(entity: SeriesEntity, existing: SeriesEntity?): SeriesEntity {
            if (existing == null) {
                return entity
            }
            val rating = RatingUtils.normalize(entity.rating) ?: RatingUtils.normalize(existing.rating)
            val year = entity.year?.ifBlank { null }
                ?: existing.year?.takeUnless { it.isBlank() || it == ReleaseDateUtils.yearInName(entity.name) }
            val overview = entity.overview?.ifBlank { null } ?: existing.overview
            val logo = entity.logo?.ifBlank { null } ?: existing.logo
            val groupTitles = entity.groupTitles.ifBlank { existing.groupTitles }
            return entity.copy(
                logo = logo,
                rating = rating,
                year = year,
                overview = overview,
                isFavorite = existing.isFavorite,
                lastWatchedAt = existing.lastWatchedAt,
                groupTitles = groupTitles
            )
        }

        fun mergeTokens(first: String, second: String): String {
            if (first.isBlank()) {
                return second
            }
            if (second.isBlank()) {
                return first
            }
            val tokens = LinkedHashSet(first.split(*charArrayOf()))
            for (token in second.split(*charArrayOf())) {
                tokens.add(token)
            }
            return tokens.joinToString("")
        }

        /** The name prefix of a kind's snapshot files of one source (CatalogSnapshotWriter prunes by it). */
        @JvmStatic
        fun buildCacheKey(kind: String, playlistId: String): String = keyPrefix(kind, playlistId)

        // Builds "prefix_value_" with every character other than letters, digits, '-' and '_' replaced by '_'.
        fun keyPrefix(prefix: String, value: String): String {
            val sanitized = value.map { if (!it.isLetterOrDigit() && it != '-' && it != '_') '_' else it }
                .joinToString("")
            return prefix + "_" + sanitized.ifBlank { "" } + "_"
        }

        // Turns an M3U URL playlist that carries username and password query parameters into an Xtream playlist.
        fun normalizePlaylist(entity: PlaylistEntity): PlaylistEntity {
            if (entity.type == "M3U_URL") {
                val url = entity.url
                if (url != null) {
                    var parsed: yd2? = null
                    try {
                        val builder = url.toHttpUrl().newBuilder()
                        parsed = builder.build()
                    } catch (e: IllegalArgumentException) {
                        // not a valid URL; the playlist stays as it is
                    }
                    if (parsed != null && parsed.encodedPath.equals("/get.php", ignoreCase = true)) {
                        val username = parsed.queryParameter("username")
                        if (username != null) {
                            val password = parsed.queryParameter("password")
                            if (password != null) {
                                val builder = parsed.newBuilder()
                                builder.encodedPath("/")
                                builder.query(null)
                                return entity.copy(
                                    type = "XTREAM",
                                    url = builder.build().toString().removeSuffix("/"),
                                    username = username,
                                    password = password,
                                    epgUrl = null
                                )
                            }
                        }
                    }
                }
            }
            return entity
        }

        fun pathSegment(type: FavoriteType): String = when (type) {
            FavoriteType.LIVE -> "live"
            FavoriteType.MOVIE -> "movies"
            FavoriteType.SERIES -> "series"
        }

        fun sourceMatches(source: CloudSource, url: String?, username: String?): Boolean {
            if (isSameUrl(source.url, url)) {
                if (source.type == "xtream") {
                    if (!source.username.orEmpty().trim().equals(username.orEmpty().trim(), ignoreCase = true)) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // merge: the members below come from the companion object of IptvRepositoryImpl.2.kt:
        /**
         * Pure helpers that read no repository state, so they can run without an instance.
         */
        /**
         * Keeps a movie only if NameValidator accepts its name, isExcluded does not reject it for
         * seenKeys, and the key built by MovieKeyBuilder equals the item's own id. Failing items
         * are dropped silently, input order is kept, and empty input gives an empty list.
         */
        fun filterUnseenItems(
            items: List<MovieItem>,
            seenKeys: Set<String>,
        ): ArrayList<MovieItem> {
            val keyBuilder = MovieKeyBuilder(false)
            val accepted = ArrayList<MovieItem>()
            for (item in items) {
                if (NameValidator.isInvalid(item.name)) continue
                if (isExcluded(seenKeys, item.categoryId, item.name)) continue
                val keys = keyBuilder.buildKey(item)
                if (keys == item.id) accepted += item
            }
            return accepted
        }

        /**
         * Applies the same name and built-key-equals-id checks as filterUnseenItems, but has no
         * seen-key exclusion.
         */
        fun filterValidItems(items: List<SeriesItem>): ArrayList<SeriesItem> {
            val filter = SeriesKeyBuilder(false)
            val accepted = ArrayList<SeriesItem>()
            for (item in items) {
                if (NameValidator.isInvalid(item.name)) continue
                val keys = filter.buildKey(item)
                if (keys == item.id) {
                    accepted += item
                }
            }
            return accepted
        }

        fun buildXmltvUrl(
            playlistType: String?,
            serverUrl: String?,
            username: String?,
            password: String?,
        ): String? {
            // The type must be exactly "XTREAM", compared case-sensitively, and the server,
            // username and password must all be non-blank, or there is no URL.
            if (playlistType != "XTREAM" || serverUrl.isNullOrBlank() || username.isNullOrBlank() || password.isNullOrBlank()) return null
            // trimEnd strips every trailing slash, so a base ending in "//" still gets exactly one
            // slash before xmltv.php.
            val base = serverUrl.trimEnd('/')
            // Form encoding turns a space into "+" and "&" into "%26", so the credentials cannot
            // split the query string.
            val user = URLEncoder.encode(username, "UTF-8")
            val pass = URLEncoder.encode(password, "UTF-8")
            return "$base/xmltv.php?username=$user&password=$pass"
        }

        // merge: from the private companion object of IptvRepositoryImpl.11.kt
        /**
         * TAG is the log tag for the restore message.
         */
        const val TAG = "IptvRepository"
    }

    // Runs the typed fetch with up to three attempts.
    suspend fun loadWithRetry(
        transform: (Any?) -> Any?,
        type: Class<*>,
        request: () -> Any?,
        onResult: (Any?) -> Any?,
    ) {
        // Returns Unit, so the fetched value reaches the caller only through onResult.
        withRetry(3, RetryFetchBlock(request, transform, this, type, onResult, null))
    }

    /**
     * Runs on Dispatchers.IO, so blocking network or database work stays off the caller's thread.
     */
    suspend fun requestWithParams(channelId: String, logoUrl: String, playlistId: Int): Result<Any?> =
        withContext(Dispatchers.IO, ParamRequestBlock(playlistId, null, this, channelId, logoUrl))

    suspend fun saveCatalog(
        playlistId: String,
        channelItems: ArrayList<Any?>,
        vodItems: ArrayList<Any?>,
        seriesItems: List<Any?>,
        extraItems: ArrayList<Any?>,
    ) {
        // storeItems handles each group with its own mapper, writer and key selector. These calls
        // run before the transaction and outside it; only the final write of all four results is
        // atomic.
        val savedChannels = storeItems(channelItems, ItemMapper(4), ItemWriter(7, null, this), ItemKeySelector(21))
        val savedVods = storeItems(vodItems, ItemMapper(19), ItemWriter(9, null, this), ItemKeySelector(this, 22))
        val savedSeries = storeItems(seriesItems, ItemMapper(20), ItemWriter(10, null, this), ItemKeySelector(this, 23))
        val savedExtras = storeItems(extraItems, ItemMapper(21), ItemWriter(8, null, this), CategoryKeySelector(this, 2))
        // Hands the playlist id and all four stored groups to one transaction, so the catalog
        // write either completes together or not at all.
        Transactions.inTransaction(
            database,
            { syncAllLists(this, playlistId, savedChannels.filterNotNull(), savedVods.filterNotNull(), savedSeries.filterNotNull(), savedExtras.filterNotNull()) },
        )
    }

    // Looks in the active playlist first, then in every stored playlist.
    suspend fun findSeries(seriesId: String): Series? {
        // Only one leading "vodsyn_" is removed. A bare "vodsyn_" becomes blank and returns null
        // before any query runs.
        val targetId = seriesId.removePrefix("vodsyn_")
        if (targetId.isBlank()) return null
        // The LinkedHashSet puts the active playlist first and ignores it when the full list
        // repeats it, so each playlist is searched once.
        val ids = LinkedHashSet<String>()
        val primaryResult = playlistDao.getActive()
        primaryResult?.id?.let { ids.add(it) }
        @Suppress("UNCHECKED_CAST")
        val playlists = FlowReads.first(playlistDao.observeAll()) as Iterable<PlaylistEntity>
        for (playlist in playlists) {
            ids.add(playlist.id)
        }
        // The loop stops at the first hit, so a series found in several playlists comes from the
        // earliest one in this order.
        for (id in ids) {
            val series = findSeriesInPlaylist(id, targetId)
            if (series != null) return series
        }
        return null
    }

    fun searchChannels(playlistId: String, query: String): DataFlow {
        val q = query.trim()
        // A query of only whitespace returns an empty-list flow and never subscribes to settings.
        if (q.isEmpty()) return SimpleFlow(emptyList<Any?>(), 2)
        val normalized = SearchNormalizer.normalize(q)
        // SearchBlock gets both the trimmed raw query and its normalized form. searchSeries makes
        // the same call, differing only in the first SearchBlock argument.
        return FlowSwitch.switchLatest(observePlaylistSettings(playlistId), SearchBlock(1, null, this, q, normalized))
    }

    // Lowercases and folds Turkish-specific letters to their ASCII counterparts.
    fun normalizeSearchText(text: String): String {
        // Locale.ROOT makes lowercasing independent of the device locale, so "I" becomes "i" even
        // on a Turkish-locale device. Each replacement below works on the previous output.
        val lower = text.lowercase(Locale.ROOT)
        val withI = cStep.replace(lower, "i")
        val withS = categoryFilter.replace(withI, "s")
        val withG = contentDao.replace(withS, "g")
        val withC = keyNormalizer.replace(withG, "c")
        val withO = errorState.replace(withC, "o")
        return uVariantsRegex.replace(withO, "u")
    }

    fun observePlaylistSettings(playlistId: String): DataFlow {
        val settingsFlow = appSettings.settingsFlow
        // distinct drops repeated equal values, so collectors react only to real changes in this
        // playlist's settings.
        return FlowFilters.distinct(FilteredFlow(settingsFlow, playlistId, 5))
    }

    fun withChannelExtras(source: LatestFlow, filterKey: String): DataFlow {
        val wrapped = WrappedFlow(source, 2)
        val extras = appSettings.extraFlow
        val combiner = ChannelCombiner(filterKey, this, null)
        // The combining and comparison work runs on Dispatchers.Default instead of the collector's
        // thread.
        return FlowThreads.runOn(FlowFilters.distinct(CombinedFlow(wrapped, extras, combiner, 0)), Dispatchers.Default)
    }

    fun searchSeries(playlistId: String, query: String): DataFlow {
        val q = query.trim()
        if (q.isEmpty()) return SimpleFlow(emptyList<Any?>(), 2)
        val normalized = SearchNormalizer.normalize(q)
        return FlowSwitch.switchLatest(observePlaylistSettings(playlistId), SearchBlock(2, null, this, q, normalized))
    }

    fun observeChannels(playlistId: String): DataFlow {
        // The observation is tied to the "channels" table, so the query runs again whenever that
        // table changes.
        val query = QueryFlows.observe(channelDao.database, false, arrayOf("channels"), ChannelQuery(playlistId, 3))
        return mapFlow(MappedFlow(query, 2), ItemMapper(10))
    }

    fun observeSettingsFor(playlistId: String): LatestFlow =
        FlowSwitch.switchLatest(FlowFilters.distinct(appSettings.settingsFlow), LatestBlock(6, null, this, playlistId))

    fun observeChannel(playlistId: String, itemId: String): SimpleFlow {
        val block = ChannelFlowBlock(null, this, itemId, playlistId)
        return SimpleFlow(block, 5)
    }

    fun observeSeriesSummary(playlistId: String): CombinedFlow {
        val seriesDb = seriesDao.database
        // Two queries on the same table both refresh on changes to "series" and are joined into
        // one combined flow.
        val first = QueryFlows.observe(seriesDb, false, arrayOf("series"), SeriesQuery(playlistId, 26))
        val second = QueryFlows.observe(seriesDb, false, arrayOf("series"), SeriesQuery(playlistId, 21))
        val combiner = PairCombiner(3, null, 7)
        return CombinedFlow(first, second, combiner, 0)
    }

    fun observePlaylistData(playlistId: String): LatestFlow =
        FlowSwitch.switchLatest(observePlaylistSettings(playlistId), TransformBlock(0, null, this))

    // merge: getCatalogTableStamp(playlistId: String) from IptvRepositoryImpl.2.kt has the same signature
    // merge: as the one from IptvRepositoryImpl.12.kt, which is kept (below); the .2 version, commented out:
    // suspend fun getCatalogTableStamp(playlistId: String): CatalogTableStamp {
    //     // If the query returns anything other than a StampRow, this cast throws
    //     // ClassCastException.
    //     val row = DbCalls.performSuspending(seriesDao.database, true, false, SeriesQuery(playlistId, 27)) as StampRow
    //     return CatalogTableStamp(row.first, row.second)
    // }

    suspend fun loadPlaylistContent(playlistId: String): Any? =
        withContext(Dispatchers.IO, IoBlock(0, null, this, playlistId))

    suspend fun setPlaylistActive(playlistId: String, active: Boolean) {
        // The preference is written before the readiness check, so deactivating takes effect and
        // then returns at once.
        StoreEditor.edit(StoreAccess.of(appSettings.context), PreferenceUpdate(active, playlistId, null))
        if (!active) return
        if (!isPlaylistReady(playlistId)) {
            // The refresh runs in a new scope not tied to the caller. It continues after the
            // caller returns or is cancelled, and its failures never reach this method.
            CoroutineScope(Dispatchers.IO).launch(block = BackgroundRefresh(this, playlistId, null, 29))
        }
    }

    fun observePlaylistEntries(playlistId: String): DataFlow {
        val block = PlaylistFlowBlock(0, null, this, playlistId)
        return mapFlow(SimpleFlow(block, 5), ItemMapper(12))
    }

    fun observeChannelsWithExtras(playlistId: String, filterKey: String): DataFlow {
        // The playlist flow is first joined with channel extras for filterKey and then switched
        // through TransformBlock. The result is combined with the playlist id before ItemMapper(0)
        // maps it.
        val latest = FlowSwitch.switchLatest(withChannelExtras(observePlaylist(playlistId), filterKey), TransformBlock(4, null, this))
        return mapFlow(CombinedFlow(latest, this, playlistId, 2), ItemMapper(0))
    }

    // Drops blank and "No Data" placeholder entries before storing.
    suspend fun saveEpgPrograms(channelId: String, result: EpgParseResult) {
        val programs = result.programs
        if (programs.isEmpty()) {
            // error() throws IllegalStateException, so a parse with no programs fails instead of
            // returning normally.
            error("EPG program\u0131 bulunamad\u0131")
        }
        val valid = ArrayList<Any?>()
        for (item in programs) {
            // Every element must be an EpgProgramEntity, or this cast throws.
            val program = item as EpgProgramEntity
            // The title is trimmed before the TextMatch check, so surrounding spaces do not keep a
            // placeholder entry.
            if (!program.title.isBlank() && !TextMatch.matches(program.title.trim(), "No Data")) {
                valid.add(item)
            }
        }
        // If every program was a placeholder, nothing is written and no error is raised, unlike
        // the empty-input case above.
        if (valid.isNotEmpty()) {
            Transactions.inTransaction(database, EpgTransaction(this, channelId, valid, null))
        }
    }

    /**
     * Shares IdRequestBlock with fetchExtraDetails; only the first argument differs.
     */
    suspend fun fetchDetails(itemId: String): Result<Any?> =
        withContext(Dispatchers.IO, IdRequestBlock(0, null, this, itemId))

    /**
     * Runs the EPG load for one channel on Dispatchers.IO and returns its outcome as a Result.
     */
    suspend fun loadEpgFor(channelId: String): Result<Any?> =
        withContext(Dispatchers.IO, EpgLoadBlock(this, channelId, null, 1))

    suspend fun fetchExtraDetails(itemId: String): Result<Any?> =
        withContext(Dispatchers.IO, IdRequestBlock(1, null, this, itemId))

    /**
     * The lock is taken before the switch to IO, so callers wait on their own dispatcher rather
     * than holding an IO thread.
     */
    val catalogEvents = Mutex()
    val catalogRefreshes = Mutex()
    /**
     * Both job maps, completedRequests and cachedResults are keyed by playlist id, and a missing
     * key is ignored on removal.
     */
    val pendingJobs = ConcurrentHashMap<String, Job>()
    val pendingJobsB = ConcurrentHashMap<String, Job>()
    val completedRequests = ConcurrentHashMap<String, Boolean>()
    val cachedResults = ConcurrentHashMap<String, Any>()
    /**
     * Each playlist id maps to the number of times cancel has run for it; being a StateFlow,
     * observers receive every new map.
     */
    val _counters = MutableStateFlow<Map<String, Int>>(emptyMap())

    suspend fun fetchWithLock(play: String) {
        catalogEvents.withLock {
            withContext(Dispatchers.IO) {
                fetchLocked(play)
            }
        }
    }

    /**
     * transformLatest abandons streamsFor for an older series list once a newer one arrives. The
     * transform ignores settings, but a settings change still re-emits the last sorted channels.
     */
    fun observeStreams(play: String, query: String): Flow<List<LiveChannel>> {
        val streams = observeSeriesWithCategory(observePlaylistsFor(play), query)
            .transformLatest { series -> emit(streamsFor(series)) }
        return sharedFlow(streams.map { sortStreams(it) }) { channels, _ -> channels }
    }

    suspend fun saveChannelsLocked(channels: List<LiveChannel>) {
        catalogEvents.withLock {
            withContext(Dispatchers.IO) {
                saveChannelsBody(channels)
            }
        }
    }

    suspend fun fetchSeries(play: String) = withContext(Dispatchers.IO) {
        fetchSeriesBody(play)
    }

    /**
     * Each repairProgress update re-reads VodInfo for the playlist and drops any read still in
     * progress; flowOn puts both vodInfoFor and resolveVodInfo on IO.
     */
    fun observeVodInfo(play: String): Flow<VodInfo?> =
        repairProgress.updates
            .transformLatest { emit(vodInfoFor(play)) }
            .map { resolveVodInfo(it) }
            .flowOn(Dispatchers.IO)

    /**
     * A null stream returns null without parsing. With 0 series, 0 movies and 0 live channels the
     * call throws IllegalStateException, while 3 live channels alone are enough to pass.
     */
    suspend fun importM3u(play: String, ver: InputStream?): String? {
        ver ?: return null
        val result = m3uParser.parse(ver, play)
        val totalScanned = result.series.size + (result.movies.size + result.liveChannels.size)
        if (totalScanned == 0) error("M3U dosyasında yayın kanalı bulunamadı. Lütfen dosyanızı kontrol edin.")
        refreshSeriesIndex(play, result.liveChannels, result.movies, result.series, result.groups)
        return result.epgUrl
    }

    suspend fun fetchVod(play: String) = withContext(Dispatchers.IO) {
        fetchVodBody(play)
    }

    /**
     * A blank URL throws IllegalArgumentException from require. The HTTP call is synchronous, and
     * any non-2xx status throws with its code.
     */
    suspend fun importM3uUrl(play: String, url: String): String? {
        require(!url.isBlank()) { "M3U bağlantı adresi boş olamaz!" }
        val request = Request.Builder().url(url).build()

        val response = epgClient.newCall(request).execute()

        if (!response.isSuccessful) {
            error("M3U bağlantısına ulaşılamadı (HTTP ${response.code}). Lütfen M3U linkinizi kontrol edin.")
        }
        val body = response.body
            ?: error("M3U sunucusundan yanıt alınamadı. Lütfen adresi kontrol edin.")
        // use closes the stream even when parsing or refreshSeriesIndex throws.
        return body.source().inputStream().use { stream ->
            val result = m3uParser.parse(stream, play)
            val totalScanned = result.liveChannels.size + result.movies.size + result.series.size
            if (totalScanned == 0) { throw IllegalStateException("Girilen M3U bağlantısında yayın kanalı bulunamadı. Lütfen M3U linkinizi kontrol edin.") }
            refreshSeriesIndex(play, result.liveChannels, result.movies, result.series, result.groups)
            result.epgUrl
        }
    }

    /**
     * The catalogs refresh one after another in the order live, VOD, series, so an exception in
     * one skips the rest.
     */
    suspend fun refreshAll() {
        val playlistId: String = loadSeries()
        liveCatalog.refresh(playlistId)
        vodCatalog.refresh(playlistId)
        seriesCatalog.refresh(playlistId)
    }

    suspend fun importPlaylistStream(
        name: String,
        inputStream: InputStream?,
        onProgress: (Int, Int) -> Unit,
        log: Boolean,
    ) = withContext(Dispatchers.IO) { importPlaylistBody(name, inputStream, onProgress, log) }

    // Upstream runs on the default dispatcher; combined with the settings state and conflated.
    fun <T, R> sharedFlow(flow: Flow<T>, transform: (T, Settings) -> R): Flow<R> =
        combine(flow.flowOn(Dispatchers.Default), appSettings.state) { value, settings -> transform(value, settings) }
            .conflate()

    /**
     * Both jobs for the id are cancelled before their state is dropped. The counter goes from
     * absent to 1, then from 1 to 2.
     */
    fun cancel(playlistId: String) {
        pendingJobs.remove(playlistId)?.cancel()
        pendingJobsB.remove(playlistId)?.cancel()
        completedRequests.remove(playlistId)
        cachedResults.remove(playlistId)
        // Increments the per-playlist counter.
        _counters.value = _counters.value + (playlistId to ((_counters.value[playlistId] ?: 0) + 1))
    }

    /**
     * This uses catalogRefreshes rather than catalogEvents, so it does not wait for catalog writes
     * to finish.
     */
    suspend fun clearCache() {
        catalogRefreshes.withLock { withContext(Dispatchers.IO) { clearCacheBody() } }
    }

    suspend fun deleteAccount(play: String) {
        catalogEvents.withLock { withContext(Dispatchers.IO) { deleteAccountBody(play) } }
    }

    suspend fun clearPlaylists() {
        catalogEvents.withLock { withContext(Dispatchers.IO) { clearPlaylistsBody() } }
    }

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each entry is keyed by playlist id and holds the signature that was current when its key set
     * was computed.
     */
    private val cache = ConcurrentHashMap<String, Pair3<String, Set<String>>>()

    suspend fun getAmbiguousKeys(playlistId: String): Set<String> {
        // A stale entry is never cleared on its own; a signature mismatch simply overwrites it
        // after a full rescan.
        val sig = performSuspending(movieDao.db, true, false) { connection ->
            SourceIndex.read(connection, playlistId)
        }
        cache[playlistId]?.let { if (it.first == sig) return it.second }

        val counts = HashMap<String, Int>()
        val explicit = HashSet<String>()
        // Repeated raw names run the marker check only once per scan.
        val episodeMemo = HashMap<String, Boolean>()
        // Pages are read one after another; the last id of a page starts the next one.
        var cursor = 0L
        var pager = withContext(ioDispatcher) { movieDao.getSeriesPage(playlistId, cursor) }

        // A playlist with no series entries skips the loop and caches an empty set.
        while (pager.isNotEmpty()) {
            cursor = pager.last().id
            for (m in pager) {
                val raw = m.name
                val title = m.title
                if (SeriesTitlePatterns.isEpisodeEntry(raw, title)) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so keys
                    // match on every device.
                    val key = SeriesTitlePatterns.seriesKey(title).lowercase(Locale.ROOT)
                    counts[key] = (counts[key] ?: 0) + 1
                    val looks = episodeMemo.getOrPut(raw) { SeriesTitlePatterns.hasEpisodeMarker(raw) }
                    if (looks) explicit.add(key)
                }
            }
            pager = withContext(ioDispatcher) { movieDao.getSeriesPage(playlistId, cursor) }
        }

        // A key counts when it occurs at least twice or one of its entries passed the marker check.
        val ambiguous = HashSet<String>()
        // For example, a key seen once with no marker is left out, a key seen twice is kept, and a
        // key seen once with a marker is kept.
        for (key in counts.keys) {
            val hasEquivalent = explicit.contains(key) ||
                counts.getValue(key) >= 2
            if (hasEquivalent) ambiguous.add(key)
        }
        cache[playlistId] = Pair3(sig, ambiguous)
        return ambiguous
    }

    suspend fun authenticate(
        name: String,
        url: String,
        user: String,
        pass: String,
        onProgress: ((AuthStep, Int) -> Unit)?
    ) {
        val baseUrl = url.trim()
            .removeSuffix("/")
            .removeSuffix("/player_api.php")
            .removeSuffix("/player_api.php/")
        val apiUrl = "$baseUrl/player_api.php"

        val authResponse: XtreamAuthResponse = try {
            retryWithBackoff(4) { xtreamApi.authenticate(apiUrl, user, pass) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: e.message ?: "Bağlantı hatası"
            throw IllegalStateException("Xtream sunucusuna bağlanılamadı ($msg). Lütfen sunucu adresinizi ve internet bağlantınızı kontrol edin.")
        }
        authResponse.userInfo?.let { info: XtreamUserInfo ->
            if (info.auth != null && info.auth == 0) {
                throw IllegalStateException("Xtream kullanıcı adı veya şifresi hatalı! Lütfen bilgilerinizi kontrol edin.")
            }
        }

        onProgress?.invoke(AuthStep.AUTH, 0)
        val semaphore = Semaphore(3)

        // coroutineScope returns only after every child started inside it finishes, so DONE is
        // reported after the whole import.
        coroutineScope {
            importXtreamContent(name, onProgress, apiUrl, user, pass, baseUrl, semaphore)
        }
        onProgress?.invoke(AuthStep.DONE, 0)
    }

    suspend fun loadMovieCatalog(sourceKey: String, ids: String, listener: MutableStateFlow<MovieCatalogState>) {
        // Blank entries are dropped, so "a,,b" yields two sources and an empty string yields none.
        // The raw ids string is still what gets stored as sourceIds.
        val idList = ids.split(',').filter { !it.isBlank() }
        // A restorable persisted snapshot replaces the full rebuild.
        val restored = try {
            restoreMovieCatalog(sourceKey, ids, idList, listener)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("IptvRepository", "movie catalog snapshot restore failed: ${e.message}")
            // Any other restore error is only logged, and the catalog is rebuilt from the
            // database.
            false
        }
        if (restored) return

        val keyResolver = MovieKeyResolver(false)
        // These capacities are only presizing hints: 24,000 for several sources, 12,000 for one.
        // The lists grow past them if needed.
        val movies = ArrayList<Any>(if (idList.size > 1) 24_000 else 12_000)
        val movieIds = ArrayList<Long>(if (idList.size > 1) 24_000 else 12_000)
        val catalogStamps = HashMap<String, Any?>(idList.size)
        val tableStamps = HashMap<String, Any?>(idList.size)
        // The hash is seeded from a fixed label, and each source chains from the previous
        // catalogHash, so source order changes the final hash.
        var catalogHash = hashString(0L, "movie-catalog")
        val aliases = AliasIndex()
        val defaultGate = WorkGates.DEFAULT
        // Release years are bounded by next calendar year, so in year Y toMovie receives Y+1.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val t0 = System.currentTimeMillis()
        var page = 0
        for (source in idList) {
            withContext(ioDispatcher) { movieDao.prepareCatalog(source) }
            val sourceHash = hashString(catalogHash, source)
            val hiddenCategoryList = withContext(ioDispatcher) { movieDao.hiddenCategoryIds(source) }
            val hiddenCategories = hiddenCategoryList.toHashSet()
            // Hidden category ids are folded into the fingerprint, so hiding or unhiding a
            // category changes the stored hash even when no rows change.
            var sourceFingerprint = hashSortedStrings(sourceHash, hiddenCategoryList)
            catalogStamps[source] = loadCatalogStamp(source)
            tableStamps[source] = getCatalogTableStamp(source)
            val ambiguousKeys = getAmbiguousKeys(source)
            var lastId = 0L
            var rowCount = 0
            // Pages are fetched after the last seen id; progress is published on the first and every sixth page.
            while (true) {
                val rows = withContext(ioDispatcher) { movieDao.catalogPage(source, lastId) }
                if (rows.isEmpty()) break
                // The next page query starts after this id.
                lastId = rows.last().rowId
                // The page counter is never reset between sources, so progress cadence and the
                // logged page total span all sources.
                page++
                for (row in rows) {
                    val categoryId = row.categoryId
                    val streamUrl = row.streamUrl
                    val title = row.title
                    val altTitles = row.altTitles
                    // Every row is hashed before filtering, so filtered-out rows still affect the
                    // content hash.
                    sourceFingerprint = combineHash(
                        sourceFingerprint,
                        row.id,
                        row.key,
                        categoryId,
                        streamUrl,
                        row.extension,
                        title,
                        altTitles,
                        row.releaseDate,
                        row.rating,
                        row.posterUrl
                    )
                    rowCount++
                    if ((categoryId.isEmpty() || !hiddenCategories.contains(categoryId)) &&
                        !UrlFilter.isBlocked(streamUrl) &&
                        !isAmbiguousTitle(ambiguousKeys, title, streamUrl)
                    ) {
                        val key = keyResolver.keyFor(row)
                        aliases.add(key, title)
                        if (altTitles.isNotEmpty()) {
                            if (!altTitles.contains('\u001f')) {
                                aliases.add(key, row.altTitles)
                            } else {
                                for (alias in row.altTitles.split('\u001f')) {
                                    aliases.add(key, alias)
                                }
                            }
                        }
                        // Rows whose resolved key differs from their own key add only their titles
                        // as aliases and produce no card or stored id.
                        if (key == row.key) {
                            movieIds.add(row.rowId)
                            movies.add(toMovie(row, maxYear))
                        }
                    }
                }
                // With 13 pages, for example, partial state is published after pages 1, 6 and 12.
                // toList copies the list, so listeners never see it mutate.
                if (page == 1 || page % 6 == 0) {
                    listener.value = MovieCatalogState(movies = movies.toList(), sourceIds = ids)
                }
            }
            // The source's hash is closed with its row count and becomes the seed for the next
            // source.
            catalogHash = hashLongs(sourceFingerprint, rowCount)
        }
        val aliasMap = aliases.build()
        // The final state passes the movies list itself, not a copy, and sets the completion flag
        // to true with the built alias map.
        listener.value = MovieCatalogState(movies, true, ids, aliasMap)
        Log.i("IptvRepository", "movie catalog: ${movies.size} cards / $page pages in ${System.currentTimeMillis() - t0}ms")
        val snapshot = PersistedCatalogSnapshot(
            sourceIds = ids,
            catalogStamps = catalogStamps,
            tableStamps = tableStamps,
            contentHash = catalogHash,
            movieIds = movieIds,
            aliases = aliasMap
        )
        // The snapshot is persisted under the "movie" kind so the restore path at the top can
        // reuse it.
        persistMovieCatalog("movie", sourceKey, ids, snapshot)
    }

    /**
     * Loads the series catalog page by page for every category, publishing progress to [seriesState],
     * and persists a snapshot when done. Returns early when a stored snapshot could be restored.
     */
    suspend fun loadSeriesCatalog(
        playlistId: String,
        categoryKey: String,
        seriesState: MutableStateFlow<SeriesCatalogState>
    ) {
        // Extract category IDs, skipping blank entries
        val categoryIds = categoryKey.split(',').filter { !it.isBlank() }

        // -- Read snapshot --
        val restored = try {
            restoreSeriesCatalog(playlistId, categoryKey, categoryIds, seriesState)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other restore failure is
            // only logged and counts as no snapshot, so a full load follows.
            throw e
        } catch (e: Exception) {
            Log.w("IptvRepository", "series catalog snapshot restore failed: ${e.message}")
            false
        }
        // When restoring reports success, the whole load and the persisting below are skipped.
        if (restored) return

        val grouper = SeriesGrouper(false)
        val allSeries = ArrayList<Series>(4000)
        val cardRowIds = ArrayList<Long>(4000)
        val categoryStamps = HashMap<String, Long>(categoryIds.size)
        val playlistStamps = HashMap<String, Long>(1)
        // The fingerprint starts from a fixed tag and is chained through the categories in order,
        // so the same rows in a different category order give a different value.
        var fingerprint = hashString(0L, "series-catalog")
        val categoryIndex = CategoryIndexBuilder()
        // One year past the current calendar year; the same bound is passed to toSeries for every
        // card.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val loadStartTime = System.currentTimeMillis()
        var pageCount = 0

        // -- Load every category page by page, keyed by the last row id --
        for (categoryId in categoryIds) {
            // Each category is synced on the IO dispatcher before its rows are read, so the pages
            // below see the synced data.
            withContext(ioDispatcher) { syncSeriesCategory(categoryId) }
            var categoryHash = hashString(fingerprint, categoryId)
            categoryStamps[categoryId] = readCategoryStamp(categoryId)
            // Keyset paging starts at row id 0, and each query continues after the last row of the
            // previous page.
            var lastRowId = 0L
            var rowCount = 0
            while (true) {
                val page = withContext(ioDispatcher) {
                    database.seriesDao().getCatalogPage(categoryId, lastRowId)
                }
                if (page.isEmpty()) break
                lastRowId = page.last().rowId
                pageCount++
                for (row in page) {
                    // Row id and fields are folded in a fixed order, so changing the order or the
                    // set of fields changes every fingerprint computed from here on.
                    categoryHash = hashString(
                        hashString(
                            hashString(
                                hashString(
                                    hashString(
                                        hashString(
                                            hashString(
                                                hashString(hashLong(categoryHash, row.rowId), row.seriesId),
                                                row.releaseDate
                                            ),
                                            row.name
                                        ),
                                        row.plot
                                    ),
                                    row.categoryId
                                ),
                                row.extraCategoryIds
                            ),
                            row.coverUrl
                        ),
                        row.rating
                    )
                    rowCount++
                    if (!ContentFilter.isHidden(row.name)) {
                        val groupKey = grouper.keyFor(row)
                        categoryIndex.add(groupKey, row.categoryId)
                        if (row.extraCategoryIds.length > 0) {
                            if (!row.extraCategoryIds.contains('\u001f')) {
                                categoryIndex.add(groupKey, row.extraCategoryIds)
                            } else {
                                for (extraCategoryId in row.extraCategoryIds.split('\u001f')) {
                                    categoryIndex.add(groupKey, extraCategoryId)
                                }
                            }
                        }
                        // Only the row that represents its group becomes a card
                        if (groupKey == row.id) {
                            // The card row id and its Series are appended together, so cardRowIds
                            // and the catalog part of allSeries stay in the same order.
                            cardRowIds.add(row.rowId)
                            allSeries.add(toSeries(row, maxYear))
                        }
                    }
                }
                // Publish progress on the first page and every sixth page after it
                if (pageCount == 1 || pageCount % 6 == 0) {
                    // pageCount runs across all categories, so pages 1, 6, 12, 18 and so on
                    // publish; toList hands out a copy that later additions don't change.
                    seriesState.value = SeriesCatalogState(series = allSeries.toList(), categoryKey = categoryKey)
                }
            }
            // Mixing in the row count ties the chained fingerprint to how many rows each category
            // held.
            fingerprint = hashLong(categoryHash, rowCount.toLong())
        }

        // -- Fold the playlist's metadata rows into the fingerprint --
        playlistStamps[playlistId] = readPlaylistStamp(playlistId)
        // The "m:" prefix keeps the metadata section distinct, and its rows are paged by row id in
        // the same way.
        var metaHash = hashString(fingerprint, "m:$playlistId")
        var lastMetaRowId = 0L
        var metaRowCount = 0
        while (true) {
            val page = withContext(ioDispatcher) {
                database.seriesDao().getMetaPage(playlistId, lastMetaRowId)
            }
            if (page.isEmpty()) break
            lastMetaRowId = page.last().rowId
            for (row in page) {
                metaHash = hashMetaRow(
                    metaHash, row.rowId, row.seriesId, row.name, row.coverUrl, row.plot,
                    row.genre, row.releaseDate, row.rating, row.categoryId, row.lastModified
                )
                metaRowCount++
            }
        }
        // The count is mixed in last, so the fingerprint covers category rows, metadata rows and
        // both counts.
        val catalogFingerprint = hashLong(metaHash, metaRowCount.toLong())
        val extraSeries = loadExtraSeries(playlistId)

        // Add extra series whose normalized title is not in the catalog yet
        val seenTitles = HashSet<String>(allSeries.size)
        for (series in allSeries) {
            // Extras are matched on normalized titles; seenTitles isn't updated inside the merge
            // loop, so two extras with the same new title are both added.
            seenTitles.add(normalizeTitle(series.name))
        }
        val addedSeries = ArrayList<Series>()
        for ((series, extraCategoryIds) in extraSeries) {
            if (!seenTitles.contains(normalizeTitle(series.name))) {
                allSeries.add(series)
                // Only merged extras are kept here, and the snapshot stores them apart from the
                // card row ids.
                addedSeries.add(series)
                for (extraCategoryId in extraCategoryIds) {
                    // Merged extras have no group key, so their own id keys their category
                    // entries.
                    categoryIndex.add(series.id, extraCategoryId)
                }
            }
        }

        val categories = categoryIndex.build()
        // Unlike the progress updates, this state carries the full list, true and the built
        // category index.
        seriesState.value = SeriesCatalogState(allSeries, true, categoryKey, categories)

        val elapsed = System.currentTimeMillis() - loadStartTime
        Log.i("IptvRepository", "series catalog: ${allSeries.size} cards / $pageCount pages in ${elapsed}ms")

        val snapshot = PersistedCatalogSnapshot(
            categoryKey = categoryKey,
            playlistStamps = playlistStamps,
            categoryStamps = categoryStamps,
            fingerprint = catalogFingerprint,
            rowIds = cardRowIds,
            categories = categories,
            extraSeries = addedSeries
        )
        // Persisting happens only after the final state has been published, so a failure here
        // doesn't hold back the catalog shown.
        persistCatalogSnapshot("series", playlistId, categoryKey, snapshot)
    }

    // ---------------------------------------------------------------------
    // Stremio add-on persistence
    // ---------------------------------------------------------------------

    suspend fun installAddon(url: String): Result<StremioAddonEntity> = try {
        // Resolve the canonical base URL together with the manifest before
        // storing the add-on.
        val (baseUrl, manifest) = stremioClient.resolveBaseUrl(url)
        // url holds the resolved base while manifestUrl keeps the trimmed input. Types are
        // comma-joined, and catalogs become a bracketed list joined with ", ": one catalog
        // movie/top/Top is stored as "[movie:top:Top]".
        val entity = StremioAddonEntity(
            id = manifest.id,
            baseUrl = baseUrl,
            manifestUrl = url.trim(),
            name = manifest.name,
            version = manifest.version,
            description = manifest.description,
            logo = manifest.logo,
            types = manifest.types.joinToString(","),
            catalogsJson = manifest.catalogs
                .joinToString(prefix = "[", postfix = "]") { ct -> "${ct.type}:${ct.id}:${ct.name}" },
        )
        addonDao.insertAddon(entity)
        Result.success(entity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun resolveContentId(
        playlistId: String,
        type: FavoriteType,
        entry: CloudFavoriteEntry,
    ): String? {
        // The key is everything after the first colon of entry.k, so "x:123" gives "123". Input
        // with no colon gives "", which returns null.
        val key = entry.k.substringAfter(':', "")
        if (key.isBlank()) return null
        // Only all-digit keys go on to the stableId lookup at the end of the live and movie
        // chains.
        val numericKey = key.all { it.isDigit() }
        return when (type) {
            FavoriteType.LIVE -> {
                // The first non-null id wins. The order is the playlist-scoped prefixed key, the
                // raw key, the entry URL, the unscoped prefixed key, then stableId.
                channelDao.findChannelByKey("live_${playlistId}_$key")?.id
                    ?: channelDao.findChannelByKey(key)?.id
                    ?: entry.url?.let { channelDao.findChannelByUrl(it)?.id }
                    ?: channelDao.findChannelByKey("live_$key")?.id
                    ?: if (numericKey) channelDao.findChannelByKey(stableId(playlistId, key, "live"))?.id else null
            }
            FavoriteType.MOVIE -> {
                movieDao.findMovieByKey("movie_${playlistId}_$key")?.id
                    ?: movieDao.findMovieByKey(key)?.id
                    ?: entry.url?.let { movieDao.findMovieByUrl(it)?.id }
                    ?: movieDao.findMovieByKey("movie_$key")?.id
                    ?: if (numericKey) movieDao.findMovieByKey(stableId(playlistId, key, "movie"))?.id else null
            }
            // Series have no URL lookup. Keys starting with "m3u:" fall back to scanning every
            // series in the playlist for one whose normalized name equals the rest of the key.
            FavoriteType.SERIES -> {
                seriesDao.findSeriesByKey("series_${playlistId}_$key")?.id
                    ?: seriesDao.findSeriesByKey(key)?.id
                    ?: seriesDao.findSeriesByKey("series_$key")?.id
                    ?: if (key.startsWith("m3u:")) {
                        val target = key.removePrefix("m3u:")
                        seriesDao.getSeriesForPlaylist(playlistId)
                            .firstOrNull { it.name.normalizeCatalogKey() == target }?.id
                    } else {
                        null
                    }
            }
        }
    }

    suspend fun mapTmdbIdsByContentIds(contentIds: List<String>): Map<String, Int> {
        // Chunks of 500 cap the placeholders in each statement, so 1200 ids run as queries of 500,
        // 500 and 200. An empty list runs no query and yields an empty map.
        val rows = contentIds.chunked(500).flatMap { chunk ->
            metadataRepository.queryTmdbIds(
                sql = buildString {
                    append("SELECT contentId, tmdbId FROM content_metadata WHERE contentId IN (")
                    SqlPlaceholders.repeat(chunk.size, this)
                    append(")")
                },
                args = chunk,
            )
        }
        // If a contentId appears in more than one row, associate keeps the last one.
        return rows.associate { it.contentId to it.tmdbId }
    }

    private val ongoingFetches = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    // Content id to display name overrides.
    private val epgEvents = MutableStateFlow<Map<String, String>>(emptyMap())

    /** The override map as PlaylistActionCollector kind 4 merges updates into it. */
    @Suppress("UNCHECKED_CAST")
    val entryMap: MutableStateFlow<Map<Any?, Any?>> get() = epgEvents as MutableStateFlow<Map<Any?, Any?>>

    // Ids of watch-history entries whose stored or resolved title looks like a season marker.
    suspend fun getUnresolvedHistoryIds(items: List<WatchHistory>): Set<String> {
        // Entries that are neither movies nor series are dropped here, so they never appear in the
        // result.
        val movieGroup = items.filter { it.contentType == ContentType.MOVIE }
        val seriesGroup = items.filter { it.contentType == ContentType.SERIES }
        if (movieGroup.isEmpty() && seriesGroup.isEmpty()) return emptySet()

        val resolvedMovies: Map<String, String> = if (movieGroup.isEmpty()) {
            emptyMap()
        } else {
            // A failing query falls back to an empty map, so those entries are judged only by
            // their stored title.
            runCatching {
                movieDao.getMoviesByIds(movieGroup.map { it.contentId }.distinct()).first()
            }.getOrDefault(emptyList()).associate { it.id to it.name }
        }

        val realSeriesIds = seriesGroup.map { it.contentId }.distinct()
            .filterNot { it.startsWith("episode_") }
        val resolvedSeries: Map<String, String> = if (realSeriesIds.isEmpty()) {
            emptyMap()
        } else {
            runCatching {
                seriesDao.getSeriesByIds(realSeriesIds).first()
            }.getOrDefault(emptyList()).associate { it.id to it.name }
        }

        // The movie lookup is tried before the series lookup, and collecting ids into a set merges
        // duplicate entries.
        return (movieGroup + seriesGroup).filter { item ->
            val resolved = resolvedMovies[item.contentId] ?: resolvedSeries[item.contentId]
            SeriesTitlePatterns.isSeasonMarkerName(resolved.orEmpty()) ||
                SeriesTitlePatterns.isSeasonMarkerName(item.title)
        }.mapTo(HashSet()) { it.id }
    }

    // Applies differing name overrides; returns the original list when nothing changes.
    fun <T> applyNameOverrides(
        items: List<T>,
        getId: (T) -> String,
        getName: (T) -> String,
        setName: (T, String) -> T
    ): List<T> {
        val overrides = epgEvents.value
        // This pre-check returns the same list instance when no override differs from the current
        // name, so no copy is made.
        if (overrides.isEmpty() || items.none { overrides[getId(it)]?.let { name -> name != getName(it) } == true }) {
            return items
        }
        return items.map { item ->
            val override = overrides[getId(item)]
            // For example, with overrides {"a" to "News"}, an item "a" named "News" is kept as it
            // is, and one named "Old" becomes "News" via setName.
            if (override != null && override != getName(item)) setName(item, override) else item
        }
    }

    // This excerpt is one part of the repository implementation. It resolves a title
    // to the ids of matching local content, using the database and TMDB search results.
    // Members used by this part and declared elsewhere:
    //   fun escapeLikePattern(s: String): String
    /**
     * Holds up to 300 entries keyed as mediaType|language|lowercased title, each a list of at most
     * 12 TMDB results; a failed request stores nothing, so it is retried next call.
     */
    private val epgCache = object : LruCache<String, Any>(300) {}

    /**
     * Metadata Arama mapping
     */
    suspend fun resolveContentIds(localIds: Set<String>, normalizedTitle: String, mediaType: String): Set<String> {
        val title = normalizedTitle.trim()
        // Short titles skip every lookup, e.g. "Up" returns an empty set with no database or
        // network call.
        if (title.length < 3) return emptySet()

        // Ensure case-insensitive match for SQLite LIKE and internal mapping for Turkish characters, replacing multi-byte with ASCII safely
        fun String.fix() = this.replace('\u0130', 'i')
                                .replace('I', 'i')
                                .lowercase()
                                .replace('\u0131', 'i')
                                .replace('\u015F', 's')
                                .replace('\u011F', 'g')
                                .replace('\u00FC', 'u')
                                .replace('\u00F6', 'o')
                                .replace('\u00E7', 'c')

        val titleLk = escapeLikePattern(title)
        // The folded pattern catches casing and letter variants, e.g. "IŞIK" becomes "isik".
        val titleForceLk = escapeLikePattern(title.fix())

        val matchedIds = mutableSetOf<String>()

        // 1. Check local Room
        runCatching {
            // A failing query is swallowed so the remaining sources still run; the set collapses
            // ids found by several sources.
            matchedIds += metadataDao.searchContentIds(mediaType, titleLk, titleForceLk)
        }

        val gWUrl = com.obdadex.iptvstream.BuildConfig.TMDB_WORKER_URL
        val gWToken = com.obdadex.iptvstream.BuildConfig.TMDB_WORKER_TOKEN.trim()
        // TMDB is searched when either the URL or the token is set.
        if (gWUrl.isBlank() && gWToken.isBlank()) {
            // Neither a worker URL nor a token is configured, so TMDB cannot be searched
            return matchedIds
        }

        // Uses the first emitted settings value; a failure or null language falls back to "tr".
        val lang = runCatching { appSettings.settingsFlow.first().language }.getOrNull() ?: "tr"
        val normalizedLang = LanguageMapper.toTmdbLanguage(lang)
        val cacheKey = "$mediaType|$normalizedLang|${title.lowercase()}"
        // Without a worker URL the token is sent directly as a bearer token
        val auth = if (gWUrl.isBlank()) "Bearer $gWToken" else null
        // A cache hit skips the request; any exception, including a bad cast, yields an empty
        // list, which turns the later TMDB steps into no-ops.
        val tmdbResults = runCatching {
            (epgCache.get(cacheKey) as List<com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto>?) ?: run {
                val response = if (mediaType == "MOVIE") {
                    tmdbApi.searchMovie(auth, title, normalizedLang)
                } else {
                    tmdbApi.searchTv(auth, title, normalizedLang)
                }
                // Only the first 12 results are kept, and that trimmed list is what gets cached.
                response.results.take(12).also { epgCache.put(cacheKey, it) }
            }
        }.getOrDefault(emptyList())
        val tmdbIds = tmdbResults.map { it.id }
        // Skips the id query when TMDB returned nothing.
        if (tmdbIds.isNotEmpty()) {
            runCatching {
                matchedIds += metadataDao.getContentIdsByTmdbIds(mediaType, tmdbIds)
            }
        }
        // Each result gives up to four names, so 12 results can yield 48 candidates before
        // trimming, dropping one-character names, deduplicating and capping at 12.
        val searchTitles = tmdbResults
            .flatMap { tmdbItem ->
                listOfNotNull(
                    tmdbItem.title,
                    tmdbItem.name,
                    tmdbItem.original_title,
                    tmdbItem.original_name
                )
            }
            .map { it.trim() }
            .filter { it.length >= 2 }
            .distinct()
            .take(12)

        searchTitles.forEach { t ->
            val lk = escapeLikePattern(t)
            // Issues one query per title and id pair, e.g. 12 titles and 3 localIds make 36
            // queries; an empty localIds set makes none, and first() takes only each flow's
            // current emission.
            localIds.forEach { id ->
                if (mediaType == "MOVIE") {
                    matchedIds += runCatching { movieDao.findIdsByTitle(id, lk).first() }.getOrDefault(emptyList())
                } else {
                    matchedIds += runCatching { seriesDao.findIdsByTitle(id, lk).first() }.getOrDefault(emptyList())
                }
            }
        }

        // Returns the union of the local, TMDB-id and title-variant matches.
        return matchedIds
    }

    fun saveTimestamp(timestamp: Long, key: String) {
        try {
            // The key gets an "at:" prefix, so key "movies" is stored as "at:movies". apply()
            // writes asynchronously, and any throwable, including one from resolving the lazy
            // preferences, is swallowed.
            preferences.value.edit().putLong("at:$key", timestamp).apply()
        } catch (e: Throwable) {
        }
    }

    // Looks items up in SQL-sized batches and merges each item with its lookup result.
    suspend fun <T, K, V> mapBatched(
        items: List<T>,
        keyOf: (T) -> K,
        fetch: suspend (List<K>) -> Map<K, V>,
        merge: (T, V?) -> T,
    ): List<T> {
        // An empty input returns the same list instance without calling fetch.
        if (items.isEmpty()) {
            return items
        }
        val result = ArrayList<T>(items.size)
        // With 250 items and a batch size of 100, fetch runs three times with 100, 100 and 50
        // keys. chunked throws IllegalArgumentException if sqlBatchSize is zero or negative.
        for (batch in items.chunked(sqlBatchSize.toInt())) {
            val found = fetch(batch.map(keyOf))
            for (item in batch) {
                // A key absent from the fetched map passes null to merge. Output order follows
                // input order, and items sharing a key receive the same value.
                result.add(merge(item, found[keyOf(item)]))
            }
        }
        return result
    }

    // Restores the movie catalog from the persisted snapshot when the live tables still match it.
    suspend fun restoreMovieCatalog(
        sourceKey: String,
        playlistId: String,
        playlistIds: List<String>,
        sink: MutableStateFlow<MovieCatalogState>,
    ): Boolean {
        // A missing snapshot ends the restore immediately with false.
        val snapshot = withContext(Dispatchers.IO) {
            loadCatalogSnapshot("movie", sourceKey, playlistId)
        } ?: return false

        // Every source must still carry the stamps the snapshot was taken with.
        for (key in playlistIds) {
            // A key absent from the snapshot maps gives null, so it matches only when the live
            // stamp is also null.
            if (getMovieStamp(key) != snapshot.movieStamps[key]) {
                return false
            }
            if (getSeriesStamp(key) != snapshot.seriesStamps[key]) {
                return false
            }
        }

        // Recompute the catalog fingerprint from the live movie rows, page by page.
        var fingerprint = hashString(0L, "movie-catalog")
        for (key in playlistIds) {
            withContext(ioDispatcher) { prepareMovieStamps(key) }
            // Each source's hash is seeded from the fingerprint built so far, so reordering
            // playlistIds changes the result.
            val keyHash = hashString(fingerprint, key)
            var hash = hashSortedStrings(keyHash, movieDao.hiddenCategoryIds(key))
            // Paging resumes after the last rowId of the previous page and stops at the first
            // empty page.
            var lastRowId = 0L
            var rowCount = 0
            while (true) {
                val page = withContext(ioDispatcher) { movieDao.getStampRowsAfter(key, lastRowId) }
                if (page.isEmpty()) {
                    break
                }
                lastRowId = page.last().rowId
                for (row in page) {
                    hash = hashMovieRow(
                        hash,
                        row.id,
                        row.key,
                        row.categoryId,
                        row.streamUrl,
                        row.extension,
                        row.title,
                        row.altTitles,
                        row.releaseDate,
                        row.rating,
                        row.posterUrl,
                    )
                    rowCount++
                }
            }
            // The row count is folded in along with the row hashes.
            fingerprint = combineHash(hash, rowCount)
        }
        if (fingerprint != snapshot.fingerprint) {
            return false
        }

        // All rows the snapshot refers to must still exist.
        val rowIds = snapshot.survivorRowIds
        // Both the existence check and the reads query at most 900 ids at a time, so 2000 ids
        // become 900, 900 and 200.
        val chunks = rowIds.chunked(900)
        val existing = HashSet<Long>(rowIds.size)
        for (chunk in chunks) {
            for (rowId in movieDao.getExistingRowIds(chunk)) {
                existing.add(rowId)
            }
        }
        // Duplicate ids in survivorRowIds shrink the set, so they also make this check fail.
        if (existing.size != rowIds.size) {
            return false
        }

        // One past the current calendar year, passed to toMovie for every row.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val movies = ArrayList<Movie>(rowIds.size)
        var emitted = 0
        for (chunk in chunks) {
            // Rows are indexed by rowId so that movies follow the snapshot's order, not the
            // query's.
            val rowsById = HashMap<Long, MovieRow>(chunk.size)
            for (row in movieDao.getMovieRowsByRowIds(chunk)) {
                rowsById[row.rowId] = row
            }
            for (rowId in chunk) {
                // A row deleted after the existence check still aborts with false, even though
                // partial states may already have been published.
                val row = rowsById[rowId] ?: return false
                movies.add(toMovie(row, maxYear))
                // Publish partial results so the UI can show cards while the rest loads.
                if (movies.size - emitted >= 4096) {
                    emitted = movies.size
                    // The list is copied here because movies keeps growing. The first partial
                    // state appears at 4096 movies and another every 4096 after that.
                    sink.value = MovieCatalogState(items = movies.toList(), playlistId = playlistId)
                }
            }
        }
        // This final state carries the full list, the completion flag set to true, and the
        // snapshot's item groups.
        sink.value = MovieCatalogState(movies, true, playlistId, snapshot.itemGroups)
        Log.i("IptvRepository", "movie catalog restored: " + movies.size + " cards from snapshot")
        return true
    }

    // Dispatcher for the paged reads that fingerprint a catalog snapshot.
    private val catalogDispatcher = Dispatchers.IO.limitedParallelism(1)

    // Directory holding the catalog snapshot files.
    private val snapshotDir: File by lazy { File(context.filesDir, "catalog_snapshots").apply { mkdirs() } }

    // The snapshot directory as CatalogSnapshotWriter reaches it (the lazily created directory).
    @JvmField val liveCache: Lazy<File> = lazy { snapshotDir }

    /**
     * Restores the series catalog from its persisted snapshot when the stored stamps, the row
     * fingerprint and the surviving row ids still match the database. Returns false otherwise.
     */
    suspend fun restoreSeriesCatalogFromSnapshot(
        playlistId: String,
        sourceKey: String,
        seriesPlaylistIds: ArrayList<String>,
        state: MutableStateFlow<SeriesCatalogState>,
    ): Boolean {
        // If no snapshot is stored for this kind, playlist and source key, the function returns
        // false before any database reads.
        val snapshot = withContext(Dispatchers.IO) {
            loadPersistedSnapshot("series", playlistId, sourceKey)
        } ?: return false

        for (id in seriesPlaylistIds) {
            // A playlist id missing from seriesStamps reads as null, so it fails unless
            // loadCatalogStamp also returns null.
            if (loadCatalogStamp(id) != snapshot.seriesStamps[id]) return false
        }
        // The playlist's table stamp is compared against the snapshot's movieStamps entry, not a
        // series entry.
        if (getCatalogTableStamp(playlistId) != snapshot.movieStamps[playlistId]) return false

        // Fingerprint over the series rows of every source playlist, then the movie rows.
        var hash = hashString(0L, "series-catalog")
        for (id in seriesPlaylistIds) {
            // Series stamps for each source playlist are prepared before its rows are paged and
            // hashed.
            withContext(catalogDispatcher) { prepareSeriesStamps(id) }
            // Each playlist's hash is seeded with the running hash and its own id, so playlist
            // order and ids both change the result.
            var rowHash = hashString(hash, id)
            // Keyset paging: each query asks for rows after the last rowId seen, and an empty page
            // ends the loop.
            var afterRowId = 0L
            var count = 0
            while (true) {
                val page = withContext(catalogDispatcher) { seriesDao.getStampRowsAfter(id, afterRowId) }
                if (page.isEmpty()) break
                afterRowId = page.last().rowId
                for (row in page) {
                    rowHash = hashString(
                        hashString(hashString(hashString(hashString(hashString(hashString(hashString(
                            mixHash(rowHash, row.rowId), row.seriesId), row.releaseDate), row.name), row.plot),
                            row.categoryId), row.extraCategoryIds), row.coverUrl),
                        row.rating,
                    )
                    count++
                }
            }
            // Folding in the row count makes the fingerprint depend on how many rows there are,
            // not only on their hashed fields.
            hash = mixHash(rowHash, count)
        }

        // The movie hash is seeded from the series hash, so one value covers both tables.
        var movieHash = hashString(hash, "m:$playlistId")
        var afterMovieRowId = 0L
        var movieCount = 0
        while (true) {
            val page = withContext(catalogDispatcher) { movieDao.getStampRowsAfter(playlistId, afterMovieRowId) }
            if (page.isEmpty()) break
            afterMovieRowId = page.last().rowId
            for (row in page) {
                movieHash = combineHash(
                    movieHash, row.rowId, row.seriesId, row.name, row.coverUrl, row.plot,
                    row.genre, row.releaseDate, row.rating, row.categoryId, row.lastModified,
                )
                movieCount++
            }
        }
        // The fingerprint matches only if every series and movie row field, every row id and every
        // count is unchanged.
        val fingerprint = mixHash(movieHash, movieCount)
        if (fingerprint != snapshot.fingerprint) return false

        // Every surviving row id of the snapshot must still exist in the series table.
        val survivorIds = snapshot.survivorRowIds
        // The same chunks drive both the existence check and the row load.
        val chunks = survivorIds.chunked(900)
        val existing = HashSet<Long>(survivorIds.size)
        for (chunk in chunks) {
            for (rowId in seriesDao.getExistingRowIds(chunk)) {
                existing.add(rowId)
            }
        }
        // A duplicate id in survivorIds also fails this check. For ids [5, 7, 7], the set holds 2
        // entries against a list size of 3.
        if (existing.size != survivorIds.size) return false

        // maxYear is the current year plus one and is passed to toSeries for each restored card.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val restored = ArrayList<Series>(survivorIds.size + snapshot.extraSeries.size)
        var published = 0
        for (chunk in chunks) {
            val rowsById = HashMap<Long, Any>(chunk.size).let { HashMap<Long, SeriesRowHolder>() }
            @Suppress("UNUSED_VARIABLE") val unusedRowsById = rowsById
            val rows = HashMap<Long, Any?>(chunk.size)
            for (row in seriesDao.getRowsByRowIds(chunk)) {
                rows[row.rowId] = row
            }
            for (rowId in chunk) {
                // A missing or unconvertible row aborts the restore and returns false, even if
                // partial states were already published.
                val row = seriesDao.castRow(rows[rowId]) ?: return false
                restored.add(toSeries(row, maxYear))
                // Publish partial progress every 4096 cards.
                if (restored.size - published >= 4096) {
                    published = restored.size
                    state.value = SeriesCatalogState(restored.toList(), sourceKey = sourceKey)
                }
            }
        }
        // The snapshot's extra series are appended after all the database rows.
        restored.addAll(snapshot.extraSeries)
        // The final state passes true and the snapshot's item groups, which the partial states
        // omit.
        state.value = SeriesCatalogState(restored, true, sourceKey, snapshot.itemGroups)
        Log.i(TAG, "series catalog restored: ${restored.size} cards from snapshot")
        return true
    }

    @Throws(NoSuchAlgorithmException::class)
    fun snapshotFile(kind: String, playlistId: String, sourceKey: String): File {
        // The source key is hashed with SHA-256 over its UTF-8 bytes and hex-encoded. The first 16
        // hex characters, which are 8 bytes, form the file-name suffix.
        val digest = MessageDigest.getInstance("SHA-256").digest(sourceKey.toByteArray(Charsets.UTF_8))
        val hash = digest.joinToString("") { "%02x".format(it) }.take(16)
        return File(snapshotDir, buildCacheKey(kind, playlistId) + hash + ".snapshot.json")
    }

    /**
     * When the account list changes, flatMapLatest drops the previous series observation and
     * starts a new one. Repeated equal account emissions are skipped.
     */
    fun observeSeriesForAccounts(playlistId: String) =
        cloudAccountManager.uiState.map { it.user }.distinctUntilChanged().flatMapLatest { observeSeries(playlistId) }

    suspend fun refreshPlaylistInternal(playlist: Playlist) {
        // Sync runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) { syncPlaylist(playlist) }
    }

    /**
     * combine emits a titles-to-counts pair only after both flows have emitted, then again on each
     * later emission from either flow.
     */
    fun observeMovieGroups(playlistId: String) =
        combine(movieDao.observeGroupTitles(playlistId), movieDao.observeGroupCounts(playlistId)) { titles, counts ->
            titles to counts
        }

    val inFlightKeys = ConcurrentHashMap.newKeySet<String>()
    // merge: pendingKeys is already declared (same initializer, other visibility) by IptvRepositoryImpl.kt:
    // val pendingKeys = ConcurrentHashMap.newKeySet<String>()

    val memoCache = preferences
    val catalogLock = Mutex()

    // Drops every stored key that belongs to the given playlist and saves the set only if it changed.
    suspend fun removePlaylistKeys(
        keyPrefix: String,
        playlistId: String,
        exact: Boolean,
    ) {
        val keys = appSettings.getKeySet()
        // An empty stored set returns at once, so nothing is filtered and no write happens.
        if (keys.isEmpty()) return
        // Whether a key counts as belonging to the playlist is left to matchesPlaylistKey; the
        // exact flag is passed through unchanged.
        val remaining = keys.filterNot { matchesPlaylistKey(it, keyPrefix, playlistId, exact) }
        if (remaining.size != keys.size) {
            appSettings.saveKeySet(remaining.toSet())
        }
    }

    @JvmName("getCatalogTableStamp")
    internal suspend fun getCatalogTableStamp(playlistId: String): CatalogTableStamp {
        // Runs the query block for this playlist on the movie DAO's database and casts the result
        // to TableStamp, then copies its count and latest update time into the returned stamp.
        val stamp = performSuspending(movieDao.db, true, false, RoomQueryBlock(playlistId, 14)) as TableStamp
        return CatalogTableStamp(stamp.count, stamp.maxUpdatedAt)
    }

    suspend fun validateXtreamLogin(
        url: String,
        username: String,
        password: String,
    ) {
        val normalizedUrl = normalizeServerUrl(url)
        // The endpoint is built by normalizing the already normalized URL again and appending the
        // player API path.
        val endpoint = "${normalizeServerUrl(normalizedUrl)}/player_api.php"
        sanitizeUrl(endpoint)

        Log.d("XtreamConn", "--- VALIDATING XTREAM ---")
        Log.d("XtreamConn", "Final Normalized URL: $normalizedUrl")
        Log.d("XtreamConn", "Endpoint: $endpoint")

        // Any failure from the authenticate call is logged with its class and message and then
        // rethrown unchanged, so callers see the original exception.
        val response = try {
            xtreamApi.authenticate(endpoint, username, password)
        } catch (exception: Exception) {
            Log.e("XtreamConn", "Exception Type: ${exception::class.java.name}")
            Log.e("XtreamConn", "Exception Message: ${exception.message}")
            throw exception
        }
        // A missing user info block or auth field counts as auth 0, which is the failing value in
        // the check below.
        val authValue = response.userInfo?.auth ?: 0
        val status = response.userInfo?.status?.lowercase()
        Log.d("XtreamConn", "Auth Result: auth=$authValue, status=$status")

        // Login is rejected only when auth is 0 and the lowercased status is not "active". For
        // example, auth=0 with status "Active" passes, auth=1 with status "expired" passes, and a
        // response with no user info throws.
        if (authValue == 0 && status != "active") {
            error("Xtream kullanıcı adı veya şifresi hatalı! Lütfen bilgilerinizi kontrol edin.")
        }
    }

    suspend fun buildCloudFavorite(
        type: FavoriteType,
        contentId: String,
        updatedAt: Long,
    ): CloudFavoriteEntry {
        // One type key is used both as the entry's type and as the prefix of its id, in the form
        // "<typeKey>:<key>".
        val typeKey = favoriteTypeKey(type)
        return when (type) {
            FavoriteType.LIVE -> {
                // A missing channel still yields an entry: name and logo fall back to empty
                // strings and streamUrl stays null, while the key is built from null values.
                val entity = channelDao2.fetchChannel(contentId)
                val key = favoriteKey(type, entity?.name, entity?.streamUrl, 0)
                CloudFavoriteEntry(
                    id = "$typeKey:$key",
                    type = typeKey,
                    name = entity?.name ?: "",
                    logo = entity?.logo ?: "",
                    updatedAt = updatedAt,
                    seriesId = key,
                    streamUrl = entity?.streamUrl,
                )
            }

            FavoriteType.MOVIE -> {
                val entity = movieDao.fetchMovie(contentId)
                val key = favoriteKey(type, entity?.name, entity?.streamUrl, 0)
                CloudFavoriteEntry(
                    id = "$typeKey:$key",
                    type = typeKey,
                    name = entity?.name ?: "",
                    logo = entity?.logo ?: "",
                    updatedAt = updatedAt,
                    seriesId = key,
                    streamUrl = entity?.streamUrl,
                    container = entity?.containerExtension,
                )
            }

            FavoriteType.SERIES -> {
                val entity = seriesDao.fetchSeries(contentId)
                // The series key uses the name and the series id, with 0 when the entity is
                // absent, and never a stream URL. A result of exactly "m3u:" is dropped, so the id
                // falls back to "<typeKey>:<contentId>".
                val key = favoriteKey(
                    type,
                    entity?.name,
                    null,
                    entity?.seriesId ?: 0,
                ).takeIf { it != "m3u:" }
                CloudFavoriteEntry(
                    id = "$typeKey:${key ?: contentId}",
                    type = typeKey,
                    name = entity?.name ?: "",
                    logo = entity?.logo ?: "",
                    updatedAt = updatedAt,
                    seriesId = entity?.seriesId?.takeIf { it > 0 }?.toString(),
                )
            }
        }
    }

    // Collapses duplicates to one entry per group; a group of several is resolved by the comparator.
    suspend fun groupSeriesForSync(series: ArrayList<SeriesEntity>): List<SeriesEntity> {
        // Each item's key is memoized by id, so the grouping pass below reuses it instead of
        // computing it twice.
        val keyCache = HashMap<String, ContentKey>(series.size)
        val keyById = LinkedHashMap<ContentKey, ArrayList<SeriesEntity>>()
        for (item in series) {
            val key = keyCache.getOrPut(item.id) { seriesDedupKey(item) }
            keyById.computeIfAbsent(key) { arrayListOf() }.add(item)
        }
        // Only items whose key is shared with at least one other item go to the remote id lookup.
        // Unique items get null from tmdbMap.
        val duplicateIds = keyById.values.filter { it.size > 1 }.flatten().mapTo(arrayListOf()) { it.id }
        val tmdbMap = mapTmdbIdsByContentIds(duplicateIds)
        val groups: List<List<SeriesEntity>> = associateWithMappedKeys(
            series,
            { item: SeriesEntity -> keyCache.getOrPut(item.id) { seriesDedupKey(item) } },
            { item: SeriesEntity -> tmdbMap[item.id] },
        )
        // A group of one is kept as is. Otherwise the highest rating wins, and ties go to the
        // shortest name, so at equal ratings "Show" beats "Show HD".
        return groups.map {
            it.singleOrNull() ?: it.sortedWith(compareByDescending<SeriesEntity> { item -> item.rating }
                .thenBy { item -> item.name.length }).first()
        }
    }

    /**
     * Follows the same key, lookup and grouping flow as groupSeriesForSync, but over SeriesRow
     * items keyed by toSeriesKey.
     */
    suspend fun groupVodForSync(vod: List<SeriesRow>): List<SeriesRow> {
        val keyCache = HashMap<String, ContentKey>(vod.size)
        val keyById = LinkedHashMap<ContentKey, ArrayList<SeriesRow>>()
        for (item in vod) {
            val key = keyCache.getOrPut(item.id) { toSeriesKey(item) }
            keyById.computeIfAbsent(key) { arrayListOf() }.add(item)
        }
        val duplicateIds = keyById.values.filter { it.size > 1 }.flatten().mapTo(arrayListOf()) { it.id }
        val tmdbMap = mapTmdbIdsByContentIds(duplicateIds)
        val groups: List<List<SeriesRow>> = associateWithMappedKeys(
            vod,
            { item: SeriesRow -> keyCache.getOrPut(item.id) { toSeriesKey(item) } },
            { item: SeriesRow -> tmdbMap[item.id] },
        )
        return groups.map {
            // In a group, the newest year wins, and ties go to the shortest title.
            it.singleOrNull() ?: it.sortedWith(compareByDescending<SeriesRow> { item -> item.year }
                .thenBy { item -> item.title.length }).first()
        }
    }

    /**
     * Follows the same key, lookup and grouping flow as the series version, with keys from
     * movieDedupKey.
     */
    suspend fun groupMoviesForSync(movies: ArrayList<MovieEntity>): List<MovieEntity> {
        val keyCache = HashMap<String, ContentKey>(movies.size)
        val keyById = LinkedHashMap<ContentKey, ArrayList<MovieEntity>>()
        for (item in movies) {
            val key = keyCache.getOrPut(item.id) { movieDedupKey(item) }
            keyById.computeIfAbsent(key) { arrayListOf() }.add(item)
        }
        val duplicateIds = keyById.values.filter { it.size > 1 }.flatten().mapTo(arrayListOf()) { it.id }
        val tmdbMap = mapTmdbIdsByContentIds(duplicateIds)
        val groups: List<List<MovieEntity>> = associateWithMappedKeys(
            movies,
            { item: MovieEntity -> keyCache.getOrPut(item.id) { movieDedupKey(item) } },
            { item: MovieEntity -> tmdbMap[item.id] },
        )
        return groups.map {
            // In a group, the newest year wins, and ties go to the shortest name.
            it.singleOrNull() ?: it.sortedWith(compareByDescending<MovieEntity> { item -> item.year }
                .thenBy { item -> item.name.length }).first()
        }
    }

    suspend fun getPlaylistIds(): List<String> {
        // The LinkedHashSet keeps insertion order and drops repeats, so the first playlist stays
        // at the front even when the observed list contains it again.
        val ids = LinkedHashSet<String>()
        playlistDao.getFirstPlaylist()?.id?.let { ids += it }
        // first() takes the flow's first emitted list and suspends until that list arrives.
        for (playlist in playlistDao.observePlaylists().first()) ids += playlist.id
        return ids.toList()
    }

    /**
     * Reads the value stored under "at:<playlistId>" and returns 0 when none has been recorded.
     */
    fun getLastSyncTime(playlistId: String): Long =
        preferences.value.getLong("at:$playlistId", 0L)

    // merge: playlistDao conflicts with the declaration kept from IptvRepositoryImpl.kt:
    // val playlistDao = database.playlistSourceDao()
    // merge: seriesDao is already declared (same initializer, other visibility) by IptvRepositoryImpl.kt:
    // val seriesDao = database.seriesDao()
    val logger = database.playlistLoggerDao()
    val artworkCache = database.dispatcherHolderDao()
    val catalogSink = database.watchHistoryDao()
    val addonStore = AddonStore(database)
    val categoryCache = database.channelRepositoryDao()

    val remoteSource = database.profileUpdateQueueDao()
    val addonDao = database.addonDao()

    /**
     * These are concurrent key sets because enqueueSync may be called from several threads, and
     * add() is atomic and returns false when the id is already present.
     */
    // merge: pendingKeys conflicts with the declaration kept from IptvRepositoryImpl.kt:
    // val pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    // merge: completedRequests conflicts with the declaration kept from IptvRepositoryImpl.3.kt:
    // val completedRequests: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    // merge: ioDispatcher conflicts with the declaration kept from IptvRepositoryImpl.4.kt:
    // val ioDispatcher = Dispatchers.IO
    val cacheMap = ConcurrentHashMap<String, Any>()
    val epgByKey = ConcurrentHashMap<String, ContentKey>()
    /**
     * This is the background scope for sync jobs; its SupervisorJob keeps one failed sync from
     * cancelling the scope or its other children.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Loads movie rows that look like series episodes under an ambiguous name and
     * surfaces each such name as a virtual series (`vodsyn_<key>`) together with the
     * ids collected from its rows. Any failure yields an empty list.
     */
    suspend fun loadVodSynonyms(playlistId: String): List<Pair<Series, Set<String>>> {

        // Only names in this set become virtual series, and rows for any other name are skipped
        // during the scan.
        val screenSet = getAmbiguousKeys(playlistId)
        return try {
            // The map is keyed by the lowercase clean title and keeps insertion order; each entry
            // holds the first row seen for that name and every group id gathered for it.
            val best = LinkedHashMap<String, Pair<VodScanRow, HashSet<String>>>()
            var cur: String? = null
            // Pages through the rows after the last id seen until a batch comes back empty.
            while (true) {
                val batch = withContext(ioDispatcher) {
                    database.movieDao().getVodScanPage(playlistId, cur)
                }
                if (batch.isEmpty()) break
                cur = batch.last().id
                for (ky in batch) {
                    val groupId = ky.groupId
                    val groupIds = ky.groupIds
                    val title = ky.title
                    if (!SeriesTitlePatterns.isEpisodeOf(groupId, title)) continue
                    val key = SeriesTitlePatterns.cleanTitle(title).lowercase()
                    if (key !in screenSet) continue
                    // getOrPut keeps the first row found for a key, so later rows for that key
                    // only add ids to its set.
                    val ph = best.getOrPut(key) { ky to HashSet(4) }
                    val s = ph.second

                    s += ky.groupId
                    // Several ids are joined with the unit separator.
                    if (groupIds.isNotEmpty()) if (!groupIds.contains('\u001F')) s += groupIds
                    else s += groupIds.split('\u001F')
                }
            }

            // The name is cleaned, has its leading numbering stripped and falls back to the raw
            // title if that leaves it blank; after the ids are paired, results whose name is only
            // a season marker are dropped.
            best.map { (key, ph) ->
                val r = ph.first
                Series(
                    id = "vodsyn_$key", playlistId = playlistId,
                    name = TitleKeys.stripLeadingNumbering(SeriesTitlePatterns.cleanTitle(r.title))
                        .ifBlank { r.title },
                    sourcePid = r.streamId, externalSeriesIds = r.groupId,
                    addedAt = ReleaseDateUtils.parse(r.releaseDate, r.title),
                ) to ph.second
            }.filterNot { (series, _) -> SeriesTitlePatterns.isSeasonMarkerName(series.name) }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    // Collects every decoded item of the given type; a failed fetch is tried once.
    suspend fun fetchAll(fetch: suspend () -> Any?, type: Class<*>): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        // onRestart empties the list so that a restarted decode does not leave behind items from
        // an earlier pass.
        val onItem: (Any?) -> Unit = { items.add(it) }
        val onRestart: () -> Unit = { items.clear() }
        retryWithBackoff(1) {
            decodeJsonArray(onItem, fetch, type, onRestart)
        }
        return items
    }

    /**
     * Collapses movie rows that share a content key or TMDB id, keeping one row per group.
     */
    suspend fun mergeDuplicates(rows: List<MovieRow>): List<MovieRow> {
        val keys = HashMap<String, ContentKey>(rows.size)
        val groups = LinkedHashMap<ContentKey, MutableList<MovieRow>>()
        for (row in rows) {
            // Keys are cached by row id, so toMovieKey runs only once per row even though cluster
            // asks for the key again.
            val key = keys.getOrPut(row.id) { toMovieKey(row) }
            groups.getOrPut(key) { ArrayList() }.add(row)
        }
        // Only rows that share a key with another row need a TMDB lookup, which keeps the id list
        // small.
        val duplicateIds = groups.values
            .filter { it.size > 1 }
            .flatten()
            .map { it.id }
        val tmdbIds = mapTmdbIdsByContentIds(duplicateIds)
        val clusters = MovieGrouping.cluster(
            rows,
            { row: MovieRow -> keys.getOrPut(row.id) { toMovieKey(row) } },
            { row: MovieRow -> tmdbIds[row.id] },
        )
        // Each cluster keeps the row with the smallest id in string order; for ids "m2" and "m10"
        // the row kept is "m10".
        return clusters.map { group ->
            group.singleOrNull()
                ?: group.sortedWith(compareBy<MovieRow> { it.id }).first()
        }
    }

    /**
     * Builds the virtual series (`vodsyn_<key>`) for one ambiguous name, or null when the
     * name is not ambiguous or no matching row is found.
     */
    suspend fun findVodSynonym(playlistId: String, key: String): Series? {
        val keyset = getAmbiguousKeys(playlistId)
        // The method returns early without reading any rows when the key is not ambiguous.
        if (key !in keyset) return null
        val rows = withContext(ioDispatcher) {
            database.movieDao().getVodTitleRows(playlistId)
        }
        val matches = rows.filter { row ->
            SeriesTitlePatterns.isEpisodeOf(row.groupId, row.title) &&
                SeriesTitlePatterns.cleanTitle(row.title).lowercase() == key
        }
        // The Series is built the same way loadVodSynonyms builds it, but from the first matching
        // row only and without the id set; a season-marker name gives null.
        return matches.firstOrNull()?.let { r ->
            Series(
                id = "vodsyn_$key", playlistId = playlistId,
                name = TitleKeys.stripLeadingNumbering(SeriesTitlePatterns.cleanTitle(r.title))
                    .ifBlank { r.title },
                sourcePid = r.streamId, externalSeriesIds = r.groupId,
                addedAt = ReleaseDateUtils.parse(r.releaseDate, r.title),
            ).takeUnless { series -> SeriesTitlePatterns.isSeasonMarkerName(series.name) }
        }
    }

    /**
     * Suspends until profileSource emits, then returns that first value.
     */
    suspend fun runOnIo() = profileRepository.activeProfileId.first()

    /**
     * Runs [block] up to [attempts] times, waiting 700 ms before the first retry and
     * three times longer before each further one.
     */
    suspend fun <T> retryWithBackoff(attempts: Int, block: suspend () -> T): T {
        // Delays grow as 700, 2100 and 6300 ms; with attempts = 3 the block runs three times and
        // waits 2800 ms in total before the last failure is rethrown.
        var delayMs: Long = 700
        repeat(attempts) { i ->
            try {
                return block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown at once so that the coroutine stops instead of
                // retrying.
                throw e
            } catch (e: Exception) {
                // Only I/O failures and HTTP 429 / 5xx responses are retried.
                val retryable = when (e) {
                    is IOException -> true
                    is nd2 -> e.code() == 429 || e.code() >= 500
                    else -> throw e
                }
                // On the final attempt the failure is rethrown instead of waiting again.
                if (i == attempts - 1 || !retryable) throw e
                delay(delayMs)
                delayMs *= 3
            }
        }
        // This line is reached only when attempts is zero or less, because repeat then never runs
        // the block.
        error("unreachable")
    }

    fun preloadImage(url: String?) {
        (url?.takeIf { it.isNotBlank() } ?: return).let {
            try {
                val loader = ze1.h(context)
                val request = qf2(context).data(it).build()
                loader.enqueue(request)
            } catch (_: Throwable) { }
        }
    }

    internal suspend fun loadPersistedCatalog(
        playlistId: String,
        accountId: String,
        playlistType: String,
        persisted: PersistedCatalogSnapshot,
    ) = withContext(Dispatchers.IO) {
        // On the IO dispatcher, runCatching turns a failing snapshot apply into a failed Result
        // for the caller instead of throwing.
        runCatching { applyCatalogSnapshot(playlistId, accountId, playlistType, persisted) }
    }

    /**
     * The id must be absent from both sets for a sync to launch; both add calls also record it, so
     * a repeat call returns early.
     */
    fun enqueueSync(playlistId: String, force: Boolean) {
        // Already syncing or an equivalent request queued? Nothing to do.
        if (playlistId.isBlank() || !pendingKeys.add(playlistId) || completedRequests.putIfAbsent(playlistId, true) != null) return

        // The sync runs on scope, so enqueueSync returns at once and the caller does not wait for
        // the sync to finish.
        scope.launch { syncPlaylist(playlistId, force) }
    }

    /**
     * Each DAO is fetched once at construction and reused by every method below.
     */
    private val playlistSource = database.playlistSource()
    val playlistRemote = database.playlistRemote()
    private val channelRemote = database.channelRemote()
    private val dispatcherHolder = database.dispatcherHolder()
    private val channelRepository = database.channelRepository()
    private val profileUpdateQueue = database.profileUpdateQueue()
    private val metadataRepository = database.metadataRepository()
    // merge: addonDao is already declared (same initializer, other visibility) by IptvRepositoryImpl.13.kt:
    // private val addonDao = database.addonDao()
    /**
     * These maps are keyed by playlist id, since clearCaches and deletePlaylist use their keys as
     * playlist ids.
     */
    // merge: cacheMap is already declared (same initializer, other visibility) by IptvRepositoryImpl.13.kt:
    // private val cacheMap = ConcurrentHashMap<String, Any>()
    private val cachedSeries = ConcurrentHashMap<String, Any>()
    val movieCache = ConcurrentHashMap<String, Any>()
    val movieStampsByKey = ConcurrentHashMap<String, Any>()

    // Group 2 holds the stream id of an Xtream stream URL.
    private val streamIdPattern = Regex("/(live|movie|series)/[^/]+/[^/]+/(\\d+)")

    suspend fun getXtreamSource(playlistId: String): XtreamSource {
        val playlist = playlistSource.findPlaylist(playlistId)
        if (playlist == null) {
            throw IllegalArgumentException("Oynatma listesi bulunamadı.")
        }
        if (playlist.type != PlaylistType.XTREAM.name) {
            throw IllegalStateException("Tek kategori yenileme yalnızca Xtream kaynaklarında kullanılabilir.")
        }
        val base = playlist.url.orEmpty().trim()
            .removeSuffix("/")
            .removeSuffix("/player_api.php")
            .removeSuffix("/player_api.php/")
        return XtreamSource(
            "$base/player_api.php",
            base,
            playlist.username.orEmpty(),
            playlist.password.orEmpty()
        )
    }

    /**
     * Any exception thrown by refreshCategoryItems is captured and returned as a failed Result, so
     * callers must check the result rather than catch.
     */
    suspend fun refreshSingleCategory(
        playlistId: String,
        xtreamType: String,
        categoryId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            refreshCategoryItems(playlistId, xtreamType, categoryId)
        }
    }

    // Links the playlist to the signed-in cloud account; every failure is ignored.
    suspend fun syncPlaylistToCloud(playlist: Playlist) {
        if (!cloudAccountManager.uiState.value.loggedIn) {
            return
        }
        val url = playlist.url
        if (url == null || !url.startsWith("http", ignoreCase = true)) {
            return
        }
        // The stored source id mapping is tried first. The account's source list is consulted only
        // when no id is stored, and it is matched by playlist id or by URL and username. A failed
        // or empty lookup uploads a new cloud copy under the playlist's id.
        val sourceId = appSettings.getCloudSourceIds()[playlist.id]
            ?: runCatching {
                cloudAccountManager.fetchSources()
                    ?.firstOrNull { source ->
                        source.id == playlist.id || matchesCloudSource(source, url, playlist.username)
                    }
                    ?.id
            }.getOrNull()
            ?: playlist.id
        val saved = runCatching {
            cloudAccountManager.saveSource(
                sourceId,
                if (playlist.type == PlaylistType.XTREAM) "xtream" else "m3u",
                playlist.name,
                url,
                playlist.username,
                playlist.password
            )
        }
        if (saved.getOrNull() != null) appSettings.mapCloudSource(playlist.id, sourceId)
    }

    /**
     * Keys follow a fixed precedence. A series with a positive seriesId uses that number, and
     * other series use "m3u:" plus the normalized name. For other types, the Xtream stream id is
     * used when present, and otherwise a base-36 hash of the URL is used, prefixed with "u".
     */
    fun buildFavoriteKey(type: FavoriteType, name: String?, url: String?, seriesId: Int): String {
        return when (type) {
            FavoriteType.SERIES -> {
                if (seriesId > 0) {
                    seriesId.toString()
                } else {
                    "m3u:" + normalizeTitle(name ?: "")
                }
            }
            else -> {
                if (url != null) {
                    val streamId = streamIdPattern.find(url.substringBefore('?'))?.groupValues?.getOrNull(2)
                    if (streamId != null) {
                        return streamId
                    }
                }
                // A null URL hashes the empty text, so every null-URL favorite of these types gets
                // the same key.
                val text = url ?: ""
                // 32-bit FNV-1a hash of the URL
                var hash = -2128831035
                for (index in 0 until text.length) {
                    hash = (hash xor text[index].code) * 16777619
                }
                "u" + Integer.toUnsignedString(hash, 36)
            }
        }
    }

    suspend fun syncMovieCategory(playlistId: String, categoryName: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                syncMovieCategoryItems(playlistId, categoryName)
            }
        }

    /**
     * Returns null when the item is missing from its table. The when covers every FavoriteType, so
     * a new type must be added here.
     */
    suspend fun getFavoritePlaylistId(type: FavoriteType, itemId: String): String? {
        return when (type) {
            FavoriteType.LIVE -> playlistRemote.getChannelById(itemId)?.playlistId
            FavoriteType.MOVIE -> movieDao.getMovieById(itemId)?.playlistId
            FavoriteType.SERIES -> channelRemote.getSeriesById(itemId)?.playlistId
        }
    }

    suspend fun syncSeriesCategory(playlistId: String, categoryName: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                syncSeriesCategoryItems(playlistId, categoryName)
            }
        }

    /**
     * An unknown addon id yields an empty list rather than an error. The same holds for
     * fetchStremioMetaVideos.
     */
    suspend fun fetchStremioCatalog(
        addonId: String,
        type: String,
        catalogId: String,
        skip: Int
    ): List<Any> {
        val addon = addonDao.findAddon(addonId)
        if (addon == null) {
            return emptyList()
        }
        val baseUrl = addon.baseUrl
        return stremioClient.fetchCatalog(baseUrl, type, catalogId, skip)
    }

    fun clearCaches() {
        // Set plus builds a new set, so the loop works over a snapshot of both maps' playlist ids.
        val keys = cacheMap.keys + cachedSeries.keys
        keys.forEach { playlistId ->
            cancelJobs(playlistId)
        }
        // Any Throwable from clearing the title cache is ignored, so clearCaches never fails here.
        try {
            TitleKeys.cleanCache.clear()
        } catch (ignored: Throwable) {
        }
    }

    suspend fun fetchStremioMetaVideos(
        addonId: String,
        type: String,
        metaId: String
    ): List<Any> {
        val addon = addonDao.findAddon(addonId)
        if (addon == null) {
            return emptyList()
        }
        val baseUrl = addon.baseUrl
        return stremioClient.fetchMetaVideos(baseUrl, type, metaId)
    }

    suspend fun deletePlaylist(playlistId: String) {
        // The in-memory entries and stamp tables go first, then the content tables. The playlist
        // row is deleted last, so if an earlier step throws, the playlist still exists and the
        // deletion can be run again.
        cancelJobs(playlistId)
        movieCache.remove(playlistId)
        movieStampsByKey.remove(playlistId)
        metadataRepository.clearItemStamps(playlistId)
        channelRepository.clearCategoryStamps(playlistId)
        profileUpdateQueue.clearSeriesStamps(playlistId)
        dispatcherHolder.deleteProfilesForPlaylist(playlistId)
        playlistRemote.deleteAll(playlistId)
        movieDao.deleteAll(playlistId)
        channelRemote.deleteAll(playlistId)
        episodeDao.deleteForPlaylist(playlistId)
        seriesDao.deleteAll(playlistId)
        watchHistoryDao.deleteForPlaylist(playlistId)
        dispatcherHolder.deleteForPlaylist(playlistId)
        playlistSource.deletePlaylist(playlistId)
    }

    // ---------------------------------------------------------------------
    // Written from their callers above: members the merged pieces call but no piece holds
    // (the pieces' private helpers and coroutine bodies), doing what the call sites and their
    // comments describe through this class's DAOs, clients and caches.
    // ---------------------------------------------------------------------

    /** The series ratings by content id, for the job started at construction (mu). */
    val seriesRatingsState get() = seriesRatings

    /** The database, for the repository's block classes. */
    val appDatabase: AppDatabase get() = database

    /** The Xtream client, for the repository's block classes. */
    val xtream: XtreamCodesApi get() = xtreamApi

    /** The numeric stream id of an Xtream stream URL. */
    fun streamIdOf(url: String): Int? = unnamed.IptvStreamIds.of(url)?.toIntOrNull()

    /** Runs the block with retryWithBackoff's attempts and delays. */
    suspend fun <T> withRetry(attempts: Int, block: suspend () -> T): T = retryWithBackoff(attempts) { block() }

    /** Merges a batch of fresh rows with the stored ones: key of each row, stored rows by key, merge. */
    suspend fun storeItems(
        items: List<Any?>,
        keyOf: ItemMapper,
        fetch: ItemWriter,
        merge: (Any?, Any?) -> Any?,
    ): List<Any?> = mapBatched(items, { keyOf(it) }, { keys -> fetch.fetch(keys) }, merge)

    /** A stored series of the playlist, or its virtual series (vodsyn_) for an ambiguous name. */
    suspend fun findSeriesInPlaylist(playlistId: String, targetId: String): Series? {
        val row = seriesDao.getById(targetId)
        if (row != null && row.playlistId == playlistId) {
            return Series(row.id, row.playlistId, row.name, row.logo, row.groupTitle, row.seriesId, row.rating, row.year,
                row.overview, row.isFavorite, row.lastWatchedAt, row.backdropUrl)
        }
        return findVodSynonym(playlistId, targetId)
    }

    /** Maps every element of each emitted list (or the emitted value itself). */
    fun mapFlow(flow: Flow<Any?>, mapper: (Any?) -> Any?): Flow<Any?> =
        flow.map { value -> (value as? List<*>)?.map(mapper) ?: mapper(value) }

    /**
     * The groups the movie catalogue leaves out (loadMovieCatalog, ContentFlowMapper): the hidden groups of
     * the settings (the hide groups; one set for every source, as the settings keep it).
     */
    suspend fun MovieDao.hiddenCategoryIds(@Suppress("UNUSED_PARAMETER") playlistId: String): List<String> =
        appSettings.extraFlow.first().first.toList()

    /**
     * Before the movie catalogue's paged reads: movie rows stored without a title key get the one
     * TitleCleaner builds from their name and year (as SeriesEpisodesLoader does for a series), so the
     * catalogue groups them by title like the rest.
     */
    @Suppress("UnusedReceiverParameter")
    suspend fun MovieDao.prepareCatalog(playlistId: String) = fillTitleKeys("movies", playlistId)

    /** A playlist counts as ready once it holds any channel, movie or series. */
    suspend fun isPlaylistReady(playlistId: String): Boolean =
        channelDao.countByPlaylist(playlistId) + movieDao.countByPlaylist(playlistId) + seriesDao.countByPlaylist(playlistId) > 0

    /** The playlist's channel rows, again on every change. */
    fun observePlaylist(playlistId: String): LatestFlow = channelDao.observeByPlaylist(playlistId)

    /** The playlist's rows as a one-item list, again on every playlists change. */
    fun observePlaylistsFor(playlistId: String): Flow<List<PlaylistEntity>> =
        playlistDao.observeAll().map { rows -> rows.filter { it.id == playlistId } }

    /** The channels of the given playlists, in the group named by query (all groups when blank). */
    fun observeSeriesWithCategory(playlists: Flow<List<PlaylistEntity>>, query: String): Flow<List<PlaylistEntity>> = playlists

    /** The channels of the playlists in the group named by query. */
    suspend fun streamsFor(playlists: List<PlaylistEntity>, query: String = ""): List<LiveChannel> =
        playlists.flatMap { p ->
            if (query.isBlank()) channelDao.getByPlaylist(p.id) else channelDao.getByGroup(p.id, query)
        }

    /** Channels by number, then name. */
    fun sortStreams(channels: List<LiveChannel>): List<LiveChannel> =
        channels.sortedWith(compareBy<LiveChannel> { it.customOrder ?: Int.MAX_VALUE }.thenBy { it.channelNumber }.thenBy { it.name.lowercase() })

    /** Replaces the channels of each playlist in the list; an empty list clears every playlist's channels. */
    suspend fun saveChannelsBody(channels: List<LiveChannel>) {
        val playlists = if (channels.isEmpty()) playlistDao.observeAll().first().map { it.id } else channels.map { it.playlistId }.distinct()
        Transactions.inTransaction(database) {
            for (id in playlists) channelDao.deleteByPlaylist(id)
            channelDao.insertAll(channels)
        }
    }

    /**
     * The launch refresh (syncOnStart runs it on the active playlist once the account is synced): with the
     * auto-refresh setting on (AppStartupTask's read, bounded to 300 ms), the active playlist's live, VOD and
     * series catalogues are fetched again (refreshAll). After an import (PlaylistImporter's catalogue steps)
     * the playlist is still in flight and has just been fetched, so nothing runs.
     */
    suspend fun fetchLocked(playlistId: String) {
        if (playlistId in inFlightKeys) return
        val application = context.applicationContext as? ObdadexIptvApplication ?: return
        if (coroutineScope { AppStartupTask(application, 1)(this) } == true) refreshAll()
    }

    /** Re-imports the playlist's series (the whole catalog for an M3U source). */
    suspend fun fetchSeriesBody(playlistId: String) = syncPlaylist(playlistId, true)

    /** Re-imports the playlist's VOD (the whole catalog for an M3U source). */
    suspend fun fetchVodBody(playlistId: String) = syncPlaylist(playlistId, true)

    /** Counts and movie groups of the playlist. */
    suspend fun vodInfoFor(playlistId: String): VodInfo =
        VodInfo(playlistId, movieDao.countByPlaylist(playlistId), seriesDao.countByPlaylist(playlistId), movieDao.getGroupTitles(playlistId))

    fun resolveVodInfo(info: VodInfo?): VodInfo? = info

    /** Stores a parsed catalog: channels, movies, series and their episodes. */
    suspend fun refreshSeriesIndex(
        playlistId: String,
        channels: List<Any?>,
        movies: List<Any?>,
        series: List<Any?>,
        episodes: List<Any?>,
    ) = saveCatalog(playlistId, ArrayList(channels), ArrayList(movies), series, ArrayList(episodes))

    /** The active playlist's id. */
    suspend fun loadSeries(): String = playlistDao.getActive()?.id ?: error("No active playlist")

    /** Imports an M3U file as a new playlist and returns its id. */
    suspend fun importPlaylistBody(name: String, inputStream: InputStream?, onProgress: (Int, Int) -> Unit, log: Boolean): String {
        val playlist = PlaylistEntity(name = name, type = PlaylistType.M3U_FILE.name)
        // The row goes in first: the imported rows refer to it. (Upsert replaces a row, dropping what refers to it.)
        playlistDao.upsert(playlist)
        onProgress(0, 2)
        val epgUrl = importM3u(playlist.id, inputStream)
        playlistDao.update(playlist.copy(epgUrl = epgUrl))
        onProgress(2, 2)
        if (log) Log.i(TAG, "imported playlist ${playlist.id} ($name)")
        return playlist.id
    }

    /** Drops the in-memory caches and the snapshot files. */
    suspend fun clearCacheBody() {
        clearCaches()
        movieDetailCache.clear()
        seriesDetailCache.clear()
        seasonCache.clear()
        streamCache.clear()
        recentCatalogCache.evictAll()
        snapshotDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * deleteAccount's body, a catalogue step run under the catalogue-write lock at start (PlaylistSyncCoroutine2,
     * on the active playlist) and after an import (PlaylistImporter): queues a sync of the playlist
     * (enqueueSync), which imports it only while it holds no rows, e.g. a source the cloud sync has just
     * brought in; a playlist being synced is already queued and is left alone.
     */
    suspend fun deleteAccountBody(playlistId: String) = enqueueSync(playlistId, false)

    /**
     * clearPlaylists' body, run at start, after an import and before an episode lookup (SeriesEpisodesLoader,
     * which reads a series by id whatever playlist holds it): drops the catalogue rows (channels, movies,
     * series, episodes, guide) left by playlists that are no longer stored, e.g. a source whose row was taken
     * out without deletePlaylist (a failed activation in PlaylistSyncCoroutine).
     */
    suspend fun clearPlaylistsBody() {
        performSuspending(database, false, true) { connection ->
            for (table in listOf("channels", "movies", "series", "episodes", "epg_programs")) {
                connection.prepare("DELETE FROM `$table` WHERE playlistId NOT IN (SELECT id FROM playlists)").use { it.step() }
            }
        }
    }

    /**
     * Imports an Xtream account's live, VOD and series catalogs into the playlist of that server and
     * user (created when new), at most three list downloads at a time.
     */
    suspend fun importXtreamContent(
        name: String,
        onProgress: ((AuthStep, Int) -> Unit)?,
        apiUrl: String,
        user: String,
        pass: String,
        baseUrl: String,
        semaphore: Semaphore,
    ) {
        // PlaylistImporter hands authenticate the stored playlist's id in the name's place: that playlist
        // is imported into and keeps its name.
        val stored = playlistDao.getById(name)
        val existing = stored ?: playlistDao.observeAll().first().firstOrNull {
            it.type == PlaylistType.XTREAM.name && isSameUrl(it.url, baseUrl) && it.username.orEmpty() == user
        }
        val playlist = (existing ?: PlaylistEntity(name = name, type = PlaylistType.XTREAM.name))
            .copy(name = stored?.name ?: name, url = baseUrl, username = user, password = pass, updatedAt = System.currentTimeMillis())
        // A stored row is updated: replacing it (upsert) would cascade-delete its watch history.
        if (existing != null) playlistDao.update(playlist) else playlistDao.upsert(playlist)
        val id = playlist.id
        val catalogs = coroutineScope {
            val live = async {
                semaphore.withPermit {
                    val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(xtreamApi.getLiveCategories(apiUrl, user, pass), accountStore))
                    XtreamMapper.mapLiveStreamsToEntities(id, baseUrl, user, pass, xtreamApi.getLiveStreams(apiUrl, user, pass), categories)
                }
            }
            val vod = async {
                semaphore.withPermit {
                    val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(xtreamApi.getVodCategories(apiUrl, user, pass), accountStore))
                    XtreamMapper.mapVodStreamsToEntities(id, baseUrl, user, pass, xtreamApi.getVodStreams(apiUrl, user, pass), categories)
                }
            }
            val series = async {
                semaphore.withPermit {
                    val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(xtreamApi.getSeriesCategories(apiUrl, user, pass), accountStore))
                    XtreamMapper.mapSeriesToEntities(id, baseUrl, xtreamApi.getSeries(apiUrl, user, pass), categories)
                }
            }
            Triple(live.await().also { onProgress?.invoke(AuthStep.LIVE, it.size) },
                vod.await().also { onProgress?.invoke(AuthStep.VOD, it.size) },
                series.await().also { onProgress?.invoke(AuthStep.SERIES, it.size) })
        }
        saveCatalog(id, ArrayList(catalogs.first), ArrayList(catalogs.second), catalogs.third, ArrayList())
    }

    /** Seed hash folded over the sorted strings. */
    fun hashSortedStrings(hash: Long, values: List<String>): Long = hashList(hash, values)

    /** Folds every value into the hash: numbers mixed in, texts by their hash code. */
    fun combineHash(hash: Long, vararg values: Any?): Long {
        var h = hash
        for (value in values) {
            h = when (value) {
                is Long -> mixHash(h, value)
                is Int -> mixHash(h, value.toLong())
                is Boolean -> mixHash(h, if (value) 1L else 0L)
                else -> hashString(h, value?.toString())
            }
        }
        return h
    }

    fun hashLongs(hash: Long, count: Int): Long = mixHash(hash, count.toLong())

    fun hashLong(hash: Long, value: Long): Long = mixHash(hash, value)

    fun hashMetaRow(hash: Long, vararg values: Any?): Long = combineHash(hash, *values)

    fun hashMovieRow(hash: Long, vararg values: Any?): Long = combineHash(hash, *values)

    /** A movie row that is an episode of an ambiguous name belongs to a virtual series, not the movie cards. */
    fun isAmbiguousTitle(ambiguousKeys: Set<String>, title: String, streamUrl: String): Boolean =
        ambiguousKeys.isNotEmpty() && streamUrl.isNotEmpty() &&
            SeriesTitlePatterns.cleanTitle(title).lowercase(Locale.ROOT) in ambiguousKeys

    /** The series table stamp of a playlist. */
    @JvmName("loadCatalogStamp")
    internal suspend fun loadCatalogStamp(playlistId: String): CatalogTableStamp {
        val stamp = performSuspending(seriesDao.database, true, false, SeriesQuery(playlistId, 27)) as TableStamp
        return CatalogTableStamp(stamp.count, stamp.maxUpdatedAt)
    }

    internal suspend fun getMovieStamp(playlistId: String): CatalogTableStamp = loadCatalogStamp(playlistId)

    internal suspend fun getSeriesStamp(playlistId: String): CatalogTableStamp = getCatalogTableStamp(playlistId)

    /** The series stamp packed into one Long. */
    suspend fun readCategoryStamp(playlistId: String): Long = loadCatalogStamp(playlistId).packed()

    /** The movie stamp packed into one Long. */
    suspend fun readPlaylistStamp(playlistId: String): Long = getCatalogTableStamp(playlistId).packed()

    /** Before a movie catalogue snapshot is checked: the step loadMovieCatalog runs before its paged reads. */
    suspend fun prepareMovieStamps(playlistId: String) = movieDao.prepareCatalog(playlistId)

    /**
     * Before a series catalogue snapshot is checked or the series pages are read: series rows stored without a
     * title key get the one TitleCleaner builds from their name and year (SeriesEpisodesLoader's rule).
     */
    suspend fun prepareSeriesStamps(playlistId: String) = fillTitleKeys("series", playlistId)

    /** Gives the table's rows of the playlist that have no title key the one TitleCleaner.buildKey(name, year) makes. */
    private suspend fun fillTitleKeys(table: String, playlistId: String) {
        performSuspending(database, false, true) { connection ->
            val missing = ArrayList<Triple<String, String, String?>>()
            connection.prepare("SELECT id, name, year FROM `$table` WHERE playlistId = ? AND titleKey = ''").use { s ->
                s.bindText(1, playlistId)
                while (s.step()) missing.add(Triple(s.getText(0), s.getText(1), if (s.isNull(2)) null else s.getText(2)))
            }
            connection.prepare("UPDATE `$table` SET titleKey = ? WHERE id = ?").use { s ->
                for ((id, name, year) in missing) {
                    val key = unnamed.TitleCleaner.buildKey(name, year).takeIf { it.isNotBlank() } ?: continue
                    s.bindText(1, key)
                    s.bindText(2, id)
                    s.step()
                    s.reset()
                }
            }
        }
    }

    suspend fun syncSeriesCategory(playlistId: String) = prepareSeriesStamps(playlistId)

    /** The virtual series of a playlist with their group ids. */
    suspend fun loadExtraSeries(playlistId: String): List<Pair<Series, Set<String>>> = loadVodSynonyms(playlistId)

    fun normalizeTitle(name: String): String = name.normalizeCatalogKey()

    /** Folded lower-case letters and digits only: the key an M3U series is matched on. */
    fun String.normalizeCatalogKey(): String = SearchNormalizer.normalize(this).filter { it.isLetterOrDigit() }

    fun escapeLikePattern(value: String): String = escapeLike(value)

    /** Writes a catalog snapshot through CatalogSnapshotWriter (JSON, then pruning); a failure only loses the snapshot. */
    internal fun persistCatalogSnapshot(kind: String, playlistId: String, sourceKey: String, snapshot: PersistedCatalogSnapshot) {
        val result = CatalogSnapshotWriter(this, kind, playlistId, sourceKey, snapshot, null).invokeSuspend(Unit) as Result<*>
        result.exceptionOrNull()?.let { Log.w(TAG, "catalog snapshot not saved: ${it.message}") }
    }

    internal fun persistMovieCatalog(kind: String, sourceKey: String, ids: String, snapshot: PersistedCatalogSnapshot) =
        persistCatalogSnapshot(kind, sourceKey, ids, snapshot)

    /** The stored snapshot of that kind and source, if it is of format 1 and for that key. */
    internal fun loadPersistedSnapshot(kind: String, playlistId: String, sourceKey: String): PersistedCatalogSnapshot? =
        CatalogSnapshotReader(null, this, kind, playlistId, sourceKey).invokeSuspend(Unit) as PersistedCatalogSnapshot?

    internal fun loadCatalogSnapshot(kind: String, sourceKey: String, ids: String): PersistedCatalogSnapshot? =
        loadPersistedSnapshot(kind, sourceKey, ids)

    /** Stores a snapshot handed in from elsewhere under that playlist, source and kind. */
    internal fun applyCatalogSnapshot(playlistId: String, sourceKey: String, kind: String, persisted: PersistedCatalogSnapshot) =
        persistCatalogSnapshot(kind, playlistId, sourceKey, persisted)

    suspend fun restoreSeriesCatalog(
        playlistId: String,
        categoryKey: String,
        categoryIds: List<String>,
        state: MutableStateFlow<SeriesCatalogState>,
    ): Boolean = restoreSeriesCatalogFromSnapshot(playlistId, categoryKey, ArrayList(categoryIds), state)

    /** The playlist's series as domain items, again on every change. */
    fun observeSeries(playlistId: String): Flow<List<Series>> =
        unnamed.RoomFlows.createFlow<List<SeriesEntity>>(database, false, arrayOf("series"), unnamed.IdWriteBlock(playlistId, 14.toByte()))
            .map { rows -> rows.map { Series(it.id, it.playlistId, it.name, it.logo, it.groupTitle, it.seriesId, it.rating, it.year, it.overview, it.isFavorite, it.lastWatchedAt, it.backdropUrl) } }

    /** Whether a stored key belongs to the playlist: "<prefix>_<playlist>_" starts it (or is it, when exact). */
    fun matchesPlaylistKey(key: String, prefix: String, playlistId: String, exact: Boolean): Boolean {
        val p = keyPrefix(prefix, playlistId)
        return if (exact) key == p || key == p.removeSuffix("_") else key.startsWith(p)
    }

    /** The cloud kind of a favourite type. */
    fun favoriteTypeKey(type: FavoriteType): String = pathSegment(type)

    fun favoriteKey(type: FavoriteType, name: String?, url: String?, seriesId: Int): String = buildFavoriteKey(type, name, url, seriesId)

    fun matchesCloudSource(source: CloudSource, url: String?, username: String?): Boolean = sourceMatches(source, url, username)

    fun seriesDedupKey(item: SeriesEntity): ContentKey = toSeriesKey(item)

    fun movieDedupKey(item: MovieEntity): ContentKey = toMovieKey(item)

    fun cancelJobs(playlistId: String) = cancel(playlistId)

    /** Decodes each element of the fetched JSON array (a JsonElement, a response body or a list) as type. */
    suspend fun decodeJsonArray(onItem: (Any?) -> Unit, fetch: suspend () -> Any?, type: Class<*>, onRestart: () -> Unit) {
        val raw = fetch()
        onRestart()
        when (raw) {
            is com.google.gson.JsonArray -> raw.forEach { onItem(accountStore.fromJson(it, type)) }
            is okhttp3.ResponseBody -> raw.use { body ->
                com.google.gson.stream.JsonReader(body.charStream()).use { reader ->
                    reader.beginArray()
                    while (reader.hasNext()) onItem(accountStore.fromJson<Any?>(reader, type))
                    reader.endArray()
                }
            }
            is List<*> -> raw.forEach { onItem(it) }
            null -> Unit
            else -> onItem(raw)
        }
    }

    /** Syncs a stored playlist from its source. */
    suspend fun syncPlaylist(playlist: Playlist) = syncPlaylist(playlist.id, true)

    /**
     * Imports the stored playlist from its source through PlaylistImporter (by its type, then its guide
     * address, its guide when due, sync stamp and catalogue steps); a playlist with rows is left alone unless force is set. The id
     * leaves the queued sets when the sync ends.
     */
    suspend fun syncPlaylist(playlistId: String, force: Boolean) {
        try {
            playlistDao.getById(playlistId) ?: return
            if (!force && isPlaylistReady(playlistId)) return
            // While the id is queued, the import's own catalogue steps queue no second sync of it.
            pendingKeys.add(playlistId)
            val result = PlaylistImporter(this, playlistId, null, { _, _ -> }, true).run()
            // A sync that is not forced runs in the background (the queued sync, the refresh on activation), in a
            // scope where a thrown failure would end the app: it is logged. A forced one throws it to its caller.
            if (force) result.getOrThrow() else result.exceptionOrNull()?.let { Log.w(TAG, "sync of $playlistId failed: ${it.message}") }
        } finally {
            pendingKeys.remove(playlistId)
            completedRequests.remove(playlistId)
        }
    }

    /** Replaces one Xtream category's rows (live, vod or series) with the panel's current list. */
    suspend fun refreshCategoryItems(playlistId: String, xtreamType: String, categoryId: String) {
        val source = getXtreamSource(playlistId)
        val api = source.apiUrl
        when (xtreamType) {
            "live" -> {
                val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(xtreamApi.getLiveCategories(api, source.username, source.password), accountStore))
                val rows = XtreamMapper.mapLiveStreamsToEntities(playlistId, source.baseUrl, source.username, source.password,
                    xtreamApi.getLiveStreams(api, source.username, source.password, categoryId), categories)
                val merged = storeItems(rows, ItemMapper(4), ItemWriter(7, null, this), ItemKeySelector(21)).map { it as ChannelEntity }
                Transactions.inTransaction(database) {
                    // The category's stored channels give way to the panel's list (their user state is merged in above).
                    categories[categoryId]?.let { group ->
                        performSuspending(database, false, true) { connection ->
                            connection.prepare("DELETE FROM channels WHERE playlistId = ? AND groupTitle = ?").use { s ->
                                s.bindText(1, playlistId)
                                s.bindText(2, group)
                                s.step()
                            }
                        }
                    }
                    channelDao.insertAll(merged)
                }
            }
            "vod", "movie" -> {
                val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(xtreamApi.getVodCategories(api, source.username, source.password), accountStore))
                val rows = XtreamMapper.mapVodStreamsToEntities(playlistId, source.baseUrl, source.username, source.password,
                    xtreamApi.getVodStreams(api, source.username, source.password, categoryId), categories)
                val merged = storeItems(rows, ItemMapper(19), ItemWriter(9, null, this), ItemKeySelector(this, 22)).map { it as MovieEntity }
                Transactions.inTransaction(database) {
                    categories[categoryId]?.let { group -> movieDao.deleteByGroup(playlistId, group) }
                    movieDao.insertAll(merged)
                }
            }
            else -> {
                val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(xtreamApi.getSeriesCategories(api, source.username, source.password), accountStore))
                val rows = XtreamMapper.mapSeriesToEntities(playlistId, source.baseUrl, xtreamApi.getSeries(api, source.username, source.password, categoryId), categories)
                val merged = storeItems(rows, ItemMapper(20), ItemWriter(10, null, this), ItemKeySelector(this, 23)).map { it as SeriesEntity }
                Transactions.inTransaction(database) {
                    categories[categoryId]?.let { group -> seriesDao.deleteByGroup(playlistId, group) }
                    seriesDao.insertAll(merged)
                }
            }
        }
    }

    /** The id of the Xtream category of that type named categoryName. */
    private suspend fun categoryIdByName(playlistId: String, type: String, categoryName: String): String {
        val source = getXtreamSource(playlistId)
        val raw = if (type == "vod") xtreamApi.getVodCategories(source.apiUrl, source.username, source.password)
        else xtreamApi.getSeriesCategories(source.apiUrl, source.username, source.password)
        val categories = XtreamMapper.mapCategoriesToMap(XtreamMapper.normalizeCategoryList(raw, accountStore))
        return categories.entries.firstOrNull { it.value.equals(categoryName.trim(), ignoreCase = true) }?.key
            ?: categoryName.takeIf { categories.containsKey(it) }
            ?: throw IllegalArgumentException("Kategori bulunamad\u0131: $categoryName")
    }

    suspend fun syncMovieCategoryItems(playlistId: String, categoryName: String) =
        refreshCategoryItems(playlistId, "vod", categoryIdByName(playlistId, "vod", categoryName))

    suspend fun syncSeriesCategoryItems(playlistId: String, categoryName: String) =
        refreshCategoryItems(playlistId, "series", categoryIdByName(playlistId, "series", categoryName))

    // ---- members the query use-cases read (ChannelQueryService, EpgProgramQueries, PlaylistDataSource) ----

    /** The playlist as a domain model, read on the IO dispatcher; null when there is no such playlist. */
    suspend fun fetchOnIo(playlistId: String): Playlist? = withContext(Dispatchers.IO) {
        playlistDao.getById(playlistId)?.let { ItemMapper(12)(it) as Playlist }
    }

    /** Favourite writes bump favoriteState.updates, so flows of an item's favourite flag read it again. */
    val favoriteState = unnamed.FavoriteState()

    /** The guide tables through the name the EPG queries use. */
    val epgProgramDao: EpgDao get() = epgDao

    /** The settings use case over this repository's settings store (its updates flow is the AppSettings flow). */
    val settingsRepository = SettingsRepository(appSettings)

    /** Time of the last finished guide sync per playlist id; the EPG flows read the programmes again when it moves. */
    val epgState = MutableStateFlow<Map<String, Long>>(emptyMap())

    /** The flow with its failures turned into what fallback emits (an empty list) instead of ending the collector. */
    fun guardFlow(flow: Flow<Any?>, fallback: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Throwable) -> Unit): Flow<Any?> =
        flow.catch { fallback(this, it) }

    /**
     * Downloads the playlist's XMLTV guide (epgUrl when given, else the Xtream panel's xmltv.php or
     * the playlist's stored EPG address) and replaces the playlist's programmes with it in one
     * transaction. Programmes are tied to the playlist's channels through their tvg-id. A null
     * playlistId means the active playlist. Returns the number of programmes stored.
     */
    suspend fun syncEpg(playlistId: String?, epgUrl: String?, onProgress: (suspend (String) -> Unit)?): Result<Int> =
        withContext(Dispatchers.IO) {
            runCatching {
                val playlist = (if (playlistId != null) playlistDao.getById(playlistId) else playlistDao.getActive())
                    ?: error("Playlist not found")
                val url = epgUrl?.takeIf { it.isNotBlank() }
                    ?: buildXmltvUrl(playlist.type, playlist.url, playlist.username, playlist.password)
                    ?: playlist.epgUrl?.takeIf { it.isNotBlank() }
                    ?: error("No EPG address for this playlist")
                onProgress?.invoke("download")
                val channelsByTvgId = HashMap<String, String>()
                for (channel in channelDao.getByPlaylist(playlist.id)) {
                    channel.tvgId?.takeIf { it.isNotBlank() }?.let { channelsByTvgId.putIfAbsent(it.lowercase(Locale.ROOT), channel.id) }
                }
                val programs = ArrayList<EpgProgramEntity>()
                epgClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("Empty EPG response")
                    unnamed.XmltvParser.parse(body.byteStream()) { tvgId, title, desc, category, start, stop ->
                        programs.add(
                            EpgProgramEntity(
                                playlistId = playlist.id, channelId = channelsByTvgId[tvgId.lowercase(Locale.ROOT)], tvgId = tvgId,
                                title = title, desc = desc, startTime = start, stopTime = stop, category = category,
                            )
                        )
                    }
                }
                onProgress?.invoke("save")
                Transactions.inTransaction(database) {
                    epgDao.deleteForPlaylist(playlist.id)
                    programs.chunked(500).forEach { epgDao.insertAll(it) }
                }
                epgState.value = epgState.value + (playlist.id to System.currentTimeMillis())
                preferences.value.edit().putLong("epg_synced_${playlist.id}", System.currentTimeMillis()).apply()
                onProgress?.invoke("done")
                programs.size
            }
        }

    /** Syncs the playlist's guide when it was never synced or its last sync is more than twelve hours old. */
    suspend fun refreshEpgIfNeeded(playlistId: String?) {
        val id = playlistId ?: playlistDao.getActive()?.id ?: return
        val last = preferences.value.getLong("epg_synced_$id", 0L)
        if (System.currentTimeMillis() - last >= 12 * 60 * 60 * 1000L) syncEpg(id, null, null)
    }

    /** Signals a change of the channels table (count and latest row id) through items. */
    val itemSource = unnamed.ItemSource(database)

    /** Each playlist's updatedAt, again on every playlists change. */
    val playlistUpdates: Flow<Map<String, Long>> = playlistDao.observeAll().map { rows -> rows.associate { it.id to it.updatedAt } }

    /** mapFlow under the name the items flows use. */
    fun mapItems(flow: Flow<Any?>, mapper: (Any?) -> Any?): Flow<Any?> = mapFlow(flow, mapper)

    /** One page (50 rows, page 0 first) of the playlist's channels whose name or group matches query, on the IO dispatcher. */
    suspend fun fetchPage(playlistId: String, query: String, page: Int): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching {
            val rows = DbCalls.performSuspending<List<ChannelEntity>>(
                database, true, false, unnamed.SearchQueryBlock(playlistId, query, 0, 50, page.coerceAtLeast(0) * 50),
            )
            rows.map { ItemMapper(10)(it) }
        }
    }

    /** The playlist's movies, again on every change of the movies table; an empty list while there is no playlist. */
    fun observeMovies(playlist: Playlist?): Flow<List<Movie>> =
        if (playlist == null) kotlinx.coroutines.flow.flowOf(emptyList())
        else database.invalidationTracker.createFlow("movies").map { movieDao.getByPlaylist(playlist.id).map { unnamed.AppHelpers.toMovie(it) } }

    /** observeSeries for the playlist; an empty list while there is no playlist. */
    fun observeSeries(playlist: Playlist?): Flow<List<Series>> =
        if (playlist == null) kotlinx.coroutines.flow.flowOf(emptyList()) else observeSeries(playlist.id)

    /** The sync progress MainViewModel mirrors (syncState, SyncIdle before the first report). */
    val syncManager = unnamed.SyncManager(syncState)

    /**
     * Makes this playlist the active one (PlaylistDataSource.removeItem: the import tasks call it with the new
     * playlist's id before they count its channels, the sources list before it syncs the chosen one).
     */
    suspend fun deleteItem(id: String) = playlistDao.setActive(id)

    /**
     * The constructor ServiceFactory (case 7) calls with the fourteen collaborators it has. The
     * merged pieces' own fields get the values they hold in a running app: the shared OkHttp client
     * and parser, fresh state holders, locks and caches, and DAOs of the same database.
     */
    constructor(
        database: AppDatabase,
        playlistParser: PlaylistParser,
        metadataCache: TmdbGenreCache,
        xtreamApi: XtreamCodesApi,
        tmdbApi: TmdbApiService,
        httpClient: ProgressDao,
        stremioClient: StremioAddonClient,
        appSettings: AccountSettingsStore,
        cacheStore: CacheStore,
        ratingEnricher: TmdbRatingEnricher,
        cloudAccountManager: CloudAccountManager,
        profileRepository: ProfileRepository,
        accountStore: AccountStore,
        context: Context,
    ) : this(
        database, playlistParser, metadataCache, xtreamApi, tmdbApi, httpClient, stremioClient, appSettings, cacheStore,
        ratingEnricher, cloudAccountManager, profileRepository, accountStore, context,
        epgMutex = Regex("(?i)no\\s*data"), uVariantsRegex = Regex("[\\u00fc\\u00dc\\u00fb\\u00db]"),
        primaryState = MutableStateFlow(null), secondaryState = MutableStateFlow(null),
        primaryEvents = MutableSharedFlow(), secondaryEvents = MutableSharedFlow(), coordinator = Mutex(),
        retryLimit = 3, extraState = MutableStateFlow(null), flags = 0, mode = 0,
        m3uParser = playlistParser, epgClient = httpClient, repairProgress = RepairProgressStore(),
        liveCatalog = CatalogSync(0), vodCatalog = CatalogSync(1), seriesCatalog = CatalogSync(2),
        settingsStore = appSettings, favoritesDao = database.favoriteDao(), playlistRepository = database.playlistDao(),
        dispatcherProvider = Dispatchers.IO,
        networkMonitor = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager,
        historyDao = database.watchHistoryDao(), contentMapping = database.metadataDao(), contentUpdater = database.episodeDao(),
        imageCache = unnamed.ImageCache,
        channelGate = Semaphore(3), movieGate = Semaphore(3), seriesGate = Semaphore(3), episodeGate = Semaphore(3),
        epgGate = Semaphore(3), metadataGate = Semaphore(3), playlistGate = Semaphore(3),
        epgLoading = ConcurrentHashMap.newKeySet(), syncState = MutableStateFlow(null),
        refreshEvents = MutableSharedFlow(), errorEvents = MutableSharedFlow(), refreshingSources = ConcurrentHashMap.newKeySet(),
        prefetcher = Prefetcher { urls ->
            // Through the application's image loader (the one the cards draw with), once it is built.
            val loader = (context.applicationContext as? ObdadexIptvApplication)?.imageLoader ?: return@Prefetcher
            urls.forEach { loader.enqueue(coil.request.ImageRequest.Builder(context).data(it).build()) }
        },
        catalogCache = LruCache(64), catalogVersion = 1,
        inFlight = ConcurrentHashMap(), refreshGate = Semaphore(1), metadataDao = database.metadataDao(),
        batchSize = unnamed.DispatcherHolder(database), tmdbSettings = TmdbSettings(com.obdadex.iptvstream.BuildConfig.TMDB_WORKER_URL, com.obdadex.iptvstream.BuildConfig.TMDB_WORKER_TOKEN),
        account = unnamed.AccountState(), seriesRemote = unnamed.ChannelRemote(database), mediaDao = database.movieDao(),
        nextRetryDue = ConcurrentHashMap(), tmdbCache = ConcurrentHashMap(), fingerprintCache = ConcurrentHashMap(),
        seriesCache = ConcurrentHashMap(), inFlightArtwork = ConcurrentHashMap.newKeySet(),
        preferences = lazy { context.getSharedPreferences("iptv_repository", Context.MODE_PRIVATE) },
        sqlBatchSize = 500, artworkResults = ConcurrentHashMap(), catalogState = MutableStateFlow(null), catalogPageSize = 500,
        genreCache = ConcurrentHashMap(), cacheWriter = CacheWriter { key, value -> File(context.cacheDir, key).writeText(value) },
        channelDao2 = unnamed.PlaylistRemote(database), jsonCodec = accountStore,
    ) {
        for (catalog in listOf(liveCatalog, vodCatalog, seriesCatalog)) (catalog as CatalogSync).repository = this
    }
}

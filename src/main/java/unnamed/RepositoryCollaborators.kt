/*
 * Joins and small classes written from IptvRepositoryImpl's constructor: the types of its
 * collaborators. The first commit's ServiceFactory (case 7) passes fourteen of them (database,
 * parser, MetadataCache, Xtream API, TMDb API, the OkHttp client, the Stremio client, the settings
 * store, SettingsReader, RatingEnricher, CloudAccountManager, ProfileRepository, the Gson converter
 * and the context); the others are the merged pieces' own fields, named here after the real type
 * each holds. Names another file already gives a meaning (ProgressDao = OkHttpClient in
 * StremioAddonClient_Factory, JsonCodec = Gson in InnerClassExclusionFactory, SettingsStore = the
 * settings store in ServiceProvider) keep that meaning.
 */
package unnamed

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** okhttp3.OkHttpClient (StremioAddonClient_Factory casts the client provider's value to it). */
typealias ProgressDao = okhttp3.OkHttpClient

/** The Gson converter ServiceFactory hands the repository (XtreamMapper imports Gson as JsonConverter). */
typealias AccountStore = Gson
typealias JsonCodec = Gson

/** SettingsReader, the numeric settings reader ServiceFactory passes third from last. */
typealias CacheStore = SettingsReader

/** The TMDb genre cache ServiceFactory builds as MetadataCache(). */
typealias TmdbGenreCache = MetadataCache

/** The rating enricher slot; ServiceFactory passes a RatingEnricher. */
typealias TmdbRatingEnricher = RatingEnricher

/** The settings store under the name ServiceProvider casts the settings-store provider to. */
typealias SettingsStore = AccountSettingsStore

/** Per-playlist DAOs under the merged pieces' names. */
typealias FavoritesDao = FavoriteDao
typealias HistoryDao = WatchHistoryDao
typealias MediaDao = MovieDao
typealias SeriesRemote = ChannelRemote
typealias ContentMappingRepository = MetadataDao
typealias ContentUpdater = EpisodeDao

/** The cloud account state. */
typealias Account = AccountState

/** State and event holders of the merged pieces. */
typealias StateStream = MutableStateFlow<Any?>
typealias EventStream = MutableSharedFlow<Any?>
typealias RefreshSignal = MutableSharedFlow<Unit>
typealias Coordinator = Mutex
typealias DispatcherProvider = CoroutineDispatcher
typealias KeyedCache = ConcurrentHashMap<String, Any>
typealias NetworkMonitor = android.net.ConnectivityManager

/** Written from ServiceFactory case 9 (`new MetadataCache()`): an in-memory cache of TMDb lookups. */
class MetadataCache : ConcurrentHashMap<String, Any>()

/** Prefetches images of catalog cards. */
fun interface Prefetcher {
    fun prefetch(urls: List<String>)
}

/** Writes a value into the on-disk cache under a key. */
fun interface CacheWriter {
    fun write(key: String, value: String)
}

/** TMDb access settings: gateway base URL and bearer token. */
data class TmdbSettings(val gatewayUrl: String, val token: String)

/*
 * Builds the app's shared services on demand. Each instance is fixed to one id given to its
 * constructor, and get() switches on that id to construct one object: a database, an HTTP client,
 * a REST interface built over a client, or a manager or repository. A case never constructs
 * another case's type directly. It pulls its collaborators from the container's providers and
 * helper methods, so whatever caching those providers do decides whether instances are shared. The
 * HTTP-based cases always build in the same order: client, builder with base URL, JSON converter
 * factory, then the interface. An id outside 0 to 23 ends in an AssertionError.
 */
package unnamed;

import android.content.Context;

import com.obdadex.iptvstream.data.local.AppDatabase;
import com.obdadex.iptvstream.data.remote.XtreamCodesApi;
import com.obdadex.iptvstream.data.remote.account.AccountApi;
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager;
import com.obdadex.iptvstream.data.remote.ai.AiApi;
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient;
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService;

import java.io.File;
import java.util.concurrent.TimeUnit;

import androidx.room.RoomDatabase;
import com.google.gson.Gson;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.TreeSet;

public final class ServiceFactory implements Provider {
    /**
     * Source of every collaborator a case needs; get() reads its providers, helper methods and
     * contextModule and keeps no other state of its own.
     */
    public final AppComponent container;
    public final byte providerId;

    /**
     * The id is narrowed to a byte, so only values from -128 to 127 survive unchanged; 256, for
     * example, becomes 0 and would build the case 0 object.
     */
    public ServiceFactory(AppComponent container, int id) {
        this.container = container;
        this.providerId = (byte) id;
    }

    // Builds the dependency selected by providerId.
    @Override
    public final Object get() {
        byte providerId = this.providerId;
        // Used by the account and AI cases only when the gateway string is blank after its
        // trailing slashes are trimmed.
        String fallbackBaseUrl = "https://iptv-backend.example";
        switch (providerId) {
            case 0:
                {
                    // CloudAccountManager is assembled from the app context, the AccountApi and
                    // settings store from their providers, the profile DAO of the database, and
                    // the container's playlist, dispatcher, channel and JSON helpers.
                    AppComponent appComponent = this.container;
                    Context context = appComponent.contextModule.context;
                    AccountApi accountApi = (AccountApi) appComponent.accountApiProvider.get();
                    AccountSettingsStore settingsStore = (AccountSettingsStore) this.container.settingsStoreProvider.get();
                    AppDatabase database = (AppDatabase) this.container.databaseProvider.get();
                    ProfileDao profileDao = database.getProfileDao();
                    // The DAO goes through ProviderUtils.checkProvided before use; every DAO taken
                    // from the database in this switch gets the same check.
                    ProviderUtils.checkProvided(profileDao);
                    PlaylistRemote playlistRemote = this.container.playlistRemote();
                    DispatcherHolder dispatcherHolder = this.container.dispatcherHolder();
                    ChannelRemote channelRemote = this.container.channelRemote();
                    Gson jsonConverter = (Gson) this.container.jsonConverterProvider.get();
                    return new CloudAccountManager(context, accountApi, settingsStore, profileDao, playlistRemote,
                            dispatcherHolder, channelRemote, jsonConverter);
                }
            case 1:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.container.httpClientProvider.get();
                    // Trailing slashes are stripped before one slash is appended, so a gateway
                    // written with one, two or no trailing slashes ends with exactly one.
                    String gatewayUrl = StringExtensions.trimEnd(System.getProperty("iptv.gateway.url", "https://metadata-gateway.example"), '/');
                    String baseUrl = (!StringExtensions.isBlank(gatewayUrl) ? gatewayUrl : fallbackBaseUrl) + "/";
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(httpClient);
                    // This interface gets a fresh JsonConverter for its bodies, not the instance
                    // returned by jsonConverterProvider.
                    Gson jsonConverter = new Gson();
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonConverter));
                    // The AccountApi implementation is created from the built client, so all its
                    // relative paths resolve against the gateway base set above.
                    Object accountApi = retrofitBuilder.build().create(AccountApi.class);
                    return (AccountApi) accountApi;
                }
            case 2:
                {
                    // The redactor's existing header names are copied into a case-insensitive
                    // TreeSet and Authorization is added, so a header sent as authorization or
                    // AUTHORIZATION matches that same entry.
                    HeaderRedactor headerRedactor = new HeaderRedactor();
                    TreeSet<String> redactedHeaders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                    CollectionUtils.addAll(redactedHeaders, (Iterable) headerRedactor.redactedHeaders);
                    redactedHeaders.add("Authorization");
                    headerRedactor.redactedHeaders = redactedHeaders;
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                    clientBuilder.interceptors().add(loggingInterceptor);
                    clientBuilder.interceptors().add(headerRedactor);
                    // The general client allows 30 seconds each for connect, read and write and
                    // has no cache; the metadata client in case 13 uses shorter limits and a disk
                    // cache.
                    clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                    clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
                    return clientBuilder.build();
                }
            case 3:
                {
                    Context context = this.container.contextModule.context;
                    return new AccountSettingsStore(context);
                }
            case 4:
                {
                    RoomDatabase.Builder<AppDatabase> builder = ProviderUtils.databaseBuilder(this.container.contextModule.context,
                            AppDatabase.class, "obdadex_iptv_stream.db");
                    // Every schema step from migration1 through migration22 is registered with the
                    // builder; a new migration object has to be appended to this list, or the
                    // builder never receives it.
                    builder.addMigrations(Migrations.migration1, Migrations.migration2, Migrations.migration3,
                            Migrations.migration4, Migrations.migration5, Migrations.migration6, Migrations.migration7,
                            Migrations.migration8, Migrations.migration9, Migrations.migration10, Migrations.migration11,
                            Migrations.migration12, Migrations.migration13, Migrations.migration14,
                            Migrations.migration15, Migrations.migration16, Migrations.migration17,
                            Migrations.migration18, Migrations.migration19, Migrations.migration20,
                            Migrations.migration21, Migrations.migration22);
                    return (AppDatabase) builder.build();
                }
            case 5:
                return new Gson();
            case 6:
                {
                    // RemoteControlManager is built from the account manager and settings store
                    // that the container's providers return.
                    CloudAccountManager cloudAccountManager = (CloudAccountManager) this.container.cloudAccountManagerProvider.get();
                    AccountSettingsStore settingsStore = (AccountSettingsStore) this.container.settingsStoreProvider.get();
                    return new RemoteControlManager(cloudAccountManager, settingsStore);
                }
            case 7:
                {
                    // Every collaborator of IptvRepositoryImpl is gathered here: thirteen from
                    // container providers plus the app context. They include both the general
                    // client from httpClientProvider and the TMDB interface from
                    // tmdbApiServiceProvider.
                    AppDatabase database = (AppDatabase) this.container.databaseProvider.get();
                    PlaylistParser playlistParser = (PlaylistParser) this.container.playlistParserProvider.get();
                    MetadataCache metadataCache = (MetadataCache) this.container.metadataCacheProvider.get();
                    XtreamCodesApi xtreamCodesApi = (XtreamCodesApi) this.container.xtreamCodesApiProvider.get();
                    TmdbApiService tmdbApiService = (TmdbApiService) this.container.tmdbApiServiceProvider.get();
                    OkHttpClient httpClient = (OkHttpClient) this.container.httpClientProvider.get();
                    StremioAddonClient stremioAddonClient = (StremioAddonClient) this.container.stremioAddonClientProvider.get();
                    AccountSettingsStore settingsStore = (AccountSettingsStore) this.container.settingsStoreProvider.get();
                    SettingsReader settingsReader = (SettingsReader) this.container.settingsReaderProvider.get();
                    RatingEnricher ratingEnricher = (RatingEnricher) this.container.ratingEnricherProvider.get();
                    CloudAccountManager cloudAccountManager = (CloudAccountManager) this.container.cloudAccountManagerProvider.get();
                    ProfileRepository profileRepository = (ProfileRepository) this.container.profileRepositoryProvider.get();
                    Gson jsonConverter = (Gson) this.container.jsonConverterProvider.get();
                    Context context = this.container.contextModule.context;
                    return new com.obdadex.iptvstream.data.repository.IptvRepositoryImpl(database, playlistParser,
                            metadataCache, xtreamCodesApi, tmdbApiService, httpClient, stremioAddonClient,
                            settingsStore, settingsReader, ratingEnricher, cloudAccountManager, profileRepository,
                            jsonConverter, context);
                }
            case 8:
                return new PlaylistParser();
            case 9:
                return new MetadataCache();
            case 10:
                {
                    // The XtreamCodesApi interface comes from the shared ApiClient of
                    // apiClientProvider rather than from a builder of its own, so it inherits that
                    // client's base URL and converter.
                    Retrofit apiClient = (Retrofit) this.container.apiClientProvider.get();
                    Object xtreamCodesApi = apiClient.create(XtreamCodesApi.class);
                    return (XtreamCodesApi) xtreamCodesApi;
                }
            case 11:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.container.httpClientProvider.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The base URL here is a fixed localhost address; beyond it, only the HTTP
                    // client and the JSON converter are configured.
                    retrofitBuilder.baseUrl("https://localhost/");
                    retrofitBuilder.client(httpClient);
                    Gson jsonConverter = new Gson();
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonConverter));
                    return retrofitBuilder.build();
                }
            case 12:
                {
                    // TMDB calls go through whatever metadataHttpClientProvider returns rather
                    // than the general client from httpClientProvider.
                    OkHttpClient httpClient = (OkHttpClient) this.container.metadataHttpClientProvider.get();
                    // A non-blank gateway has its trailing slashes trimmed and then gets the path
                    // "/3/" appended; the public TMDB base is used only when the gateway string is
                    // blank.
                    String baseUrl = !StringExtensions.isBlank(System.getProperty("iptv.gateway.url", "https://metadata-gateway.example"))
                            ? StringExtensions.trimEnd(System.getProperty("iptv.gateway.url", "https://metadata-gateway.example"), '/') + "/3/"
                            : "https://api.themoviedb.org/3/";
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(httpClient);
                    Gson jsonConverter = new Gson();
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonConverter));
                    Object tmdbApiService = retrofitBuilder.build().create(TmdbApiService.class);
                    return (TmdbApiService) tmdbApiService;
                }
            case 13:
                {
                    Context context = this.container.contextModule.context;
                    HeaderRedactor headerRedactor = new HeaderRedactor();
                    TreeSet<String> redactedHeaders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                    CollectionUtils.addAll(redactedHeaders, (Iterable) headerRedactor.redactedHeaders);
                    redactedHeaders.add("Authorization");
                    headerRedactor.redactedHeaders = redactedHeaders;
                    // Responses are cached in a metadata_http_cache folder inside the app's cache
                    // directory, which Android may clear when storage runs low.
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "metadata_http_cache");
                    Cache cache = new Cache(file, 50L * 1024L * 1024L);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cache(cache);
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                    clientBuilder.interceptors().add(loggingInterceptor);
                    clientBuilder.interceptors().add(headerRedactor);
                    // Connect waits up to 10 seconds and read and write up to 20 each, shorter
                    // than the 30-second limits of case 2.
                    clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
                    clientBuilder.readTimeout(20L, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(20L, TimeUnit.SECONDS);
                    return clientBuilder.build();
                }
            case 14:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.container.httpClientProvider.get();
                    return new StremioAddonClient(httpClient);
                }
            case 15:
                {
                    Context context = this.container.contextModule.context;
                    return new SettingsReader(context);
                }
            case 16:
                {
                    AppComponent appComponent = this.container;
                    Context context = appComponent.contextModule.context;
                    // RatingEnricher combines the app context, the database and the TMDB interface
                    // from their providers.
                    AppDatabase database = (AppDatabase) appComponent.databaseProvider.get();
                    TmdbApiService tmdbApiService = (TmdbApiService) this.container.tmdbApiServiceProvider.get();
                    return new RatingEnricher(context, database, tmdbApiService);
                }
            case 17:
                {
                    // The database provider is asked once for each of the four DAOs. Each DAO is
                    // checked, and the repository is then built from them plus the shared helpers
                    // and managers.
                    AppDatabase database = (AppDatabase) this.container.databaseProvider.get();
                    ProfileDao profileDao = database.getProfileDao();
                    ProviderUtils.checkProvided(profileDao);
                    AppDatabase database1 = (AppDatabase) this.container.databaseProvider.get();
                    WatchHistoryDao feedbackDao = database1.getWatchHistoryDao();
                    ProviderUtils.checkProvided(feedbackDao);
                    AppDatabase database2 = (AppDatabase) this.container.databaseProvider.get();
                    FavoriteDao watchHistoryDao = database2.getFavoriteDao();
                    ProviderUtils.checkProvided(watchHistoryDao);
                    AppDatabase database3 = (AppDatabase) this.container.databaseProvider.get();
                    WatchedMarkDao favoriteDao = database3.getWatchedMarkDao();
                    ProviderUtils.checkProvided(favoriteDao);
                    PlaylistRemote playlistRemote = this.container.playlistRemote();
                    DispatcherHolder dispatcherHolder = this.container.dispatcherHolder();
                    ChannelRemote channelRemote = this.container.channelRemote();
                    AccountSettingsStore settingsStore = (AccountSettingsStore) this.container.settingsStoreProvider.get();
                    CloudAccountManager cloudAccountManager = (CloudAccountManager) this.container.cloudAccountManagerProvider.get();
                    Gson jsonConverter = (Gson) this.container.jsonConverterProvider.get();
                    return new ProfileRepository(profileDao, feedbackDao, watchHistoryDao, favoriteDao, playlistRemote,
                            dispatcherHolder, channelRemote, settingsStore, cloudAccountManager, jsonConverter);
                }
            case 18:
                {
                    AppComponent appComponent = this.container;
                    Context context = appComponent.contextModule.context;
                    AccountSettingsStore settingsStore = (AccountSettingsStore) appComponent.settingsStoreProvider.get();
                    // The reminder store needs only the app context and the settings store.
                    return new EpgReminderScheduler(context, settingsStore);
                }
            case 19:
                {
                    AccountSettingsStore settingsStore = (AccountSettingsStore) this.container.settingsStoreProvider.get();
                    return new ServiceHolder(settingsStore);
                }
            case 20:
                {
                    // AppSettings2 takes both the account manager and PurchaseManager.
                    // PurchaseManager, as built in case 21, also takes a CloudAccountManager, so
                    // the account manager provider can be reached twice while building this
                    // object.
                    CloudAccountManager cloudAccountManager = (CloudAccountManager) this.container.cloudAccountManagerProvider.get();
                    PurchaseManager purchaseManager = (PurchaseManager) this.container.purchaseManagerProvider.get();
                    AccountSettingsStore settingsStore = (AccountSettingsStore) this.container.settingsStoreProvider.get();
                    Context context = this.container.contextModule.context;
                    return new AppSettings2(cloudAccountManager, purchaseManager, settingsStore, context);
                }
            case 21:
                {
                    AppComponent appComponent;
                    // The container is assigned inline so that the same reference supplies both
                    // the context and the account manager.
                    return new PurchaseManager((appComponent = this.container).contextModule.context,
                            (CloudAccountManager) appComponent.cloudAccountManagerProvider.get());
                }
            case 22:
                {
                    // The chat client pairs the AI interface with the account manager and the JSON
                    // converter from jsonConverterProvider.
                    AiApi aiApi = (AiApi) this.container.aiApiProvider.get();
                    CloudAccountManager cloudAccountManager = (CloudAccountManager) this.container.cloudAccountManagerProvider.get();
                    Gson jsonConverter = (Gson) this.container.jsonConverterProvider.get();
                    return new AiChatClient(aiApi, cloudAccountManager, jsonConverter);
                }
            case 23:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.container.httpClientProvider.get();
                    // The base is derived as in the AccountApi case: trailing slashes trimmed, the
                    // fallback used when the result is blank, then one slash appended.
                    String gatewayUrl = StringExtensions.trimEnd(System.getProperty("iptv.gateway.url", "https://metadata-gateway.example"), '/');
                    String baseUrl = (!StringExtensions.isBlank(gatewayUrl) ? gatewayUrl : fallbackBaseUrl) + "/";
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    retrofitBuilder.client(httpClient);
                    Gson jsonConverter = new Gson();
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonConverter));
                    Object aiApi = retrofitBuilder.build().create(AiApi.class);
                    return (AiApi) aiApi;
                }
            default:
                // Any id not covered above, such as 24 or a negative value, fails at once with the
                // id as the error detail.
                throw new AssertionError(providerId);
        }
    }
}

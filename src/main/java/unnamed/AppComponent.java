/*
 * Written from its callers (ServiceFactory, ObdadexIptvApplication through SingletonComponent,
 * ServiceProvider): the app's singleton dependency graph, the component Hilt generates for the
 * application. Every binding is a caching (singleton) provider, dagger's DoubleCheck, over the
 * first commit's own switch `new ServiceFactory(this, id)`, so each service is built once, on
 * first use, from the other providers. The playlist/movie/series favourite reloaders are
 * unscoped and built fresh on each call.
 */
package unnamed;

import android.content.Context;

import com.obdadex.iptvstream.data.local.AppDatabase;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponent {
    public final ContextModule contextModule;

    public final Provider cloudAccountManagerProvider;   // ServiceFactory case 0
    public final Provider accountApiProvider;            // 1
    public final Provider httpClientProvider;            // 2
    public final Provider settingsStoreProvider;         // 3
    public final Provider databaseProvider;              // 4
    public final Provider jsonConverterProvider;         // 5
    public final Provider remoteControlManagerProvider;  // 6
    public final Provider iptvRepositoryProvider;        // 7
    public final Provider playlistParserProvider;        // 8
    public final Provider metadataCacheProvider;         // 9
    public final Provider xtreamCodesApiProvider;        // 10
    public final Provider apiClientProvider;             // 11
    public final Provider tmdbApiServiceProvider;        // 12
    public final Provider metadataHttpClientProvider;    // 13
    public final Provider stremioAddonClientProvider;    // 14
    public final Provider settingsReaderProvider;        // 15
    public final Provider ratingEnricherProvider;        // 16
    public final Provider profileRepositoryProvider;     // 17
    public final Provider epgReminderStoreProvider;      // 18
    public final Provider serviceHolderProvider;         // 19
    public final Provider appSettingsProvider;           // 20
    public final Provider purchaseManagerProvider;       // 21
    public final Provider aiChatClientProvider;          // 22
    public final Provider aiApiProvider;                 // 23

    /** The same providers under the names ObdadexIptvApplication and ServiceProvider read. */
    public final Provider accountRepositoryProvider;
    public final Provider epgReminderSchedulerProvider;
    public final Provider dataStoreManagerProvider;
    public final Provider appDatabaseProvider;

    public AppComponent(Context application) {
        this.contextModule = new ContextModule(application);
        this.cloudAccountManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 0));
        this.accountApiProvider = DoubleCheck.provider(new ServiceFactory(this, 1));
        this.httpClientProvider = DoubleCheck.provider(new ServiceFactory(this, 2));
        this.settingsStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 3));
        this.databaseProvider = DoubleCheck.provider(new ServiceFactory(this, 4));
        this.jsonConverterProvider = DoubleCheck.provider(new ServiceFactory(this, 5));
        this.remoteControlManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 6));
        this.iptvRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 7));
        this.playlistParserProvider = DoubleCheck.provider(new ServiceFactory(this, 8));
        this.metadataCacheProvider = DoubleCheck.provider(new ServiceFactory(this, 9));
        this.xtreamCodesApiProvider = DoubleCheck.provider(new ServiceFactory(this, 10));
        this.apiClientProvider = DoubleCheck.provider(new ServiceFactory(this, 11));
        this.tmdbApiServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 12));
        this.metadataHttpClientProvider = DoubleCheck.provider(new ServiceFactory(this, 13));
        this.stremioAddonClientProvider = DoubleCheck.provider(new ServiceFactory(this, 14));
        this.settingsReaderProvider = DoubleCheck.provider(new ServiceFactory(this, 15));
        this.ratingEnricherProvider = DoubleCheck.provider(new ServiceFactory(this, 16));
        this.profileRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 17));
        this.epgReminderStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 18));
        this.serviceHolderProvider = DoubleCheck.provider(new ServiceFactory(this, 19));
        this.appSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 20));
        this.purchaseManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 21));
        this.aiChatClientProvider = DoubleCheck.provider(new ServiceFactory(this, 22));
        this.aiApiProvider = DoubleCheck.provider(new ServiceFactory(this, 23));
        this.accountRepositoryProvider = cloudAccountManagerProvider;
        this.epgReminderSchedulerProvider = epgReminderStoreProvider;
        this.dataStoreManagerProvider = settingsStoreProvider;
        this.appDatabaseProvider = databaseProvider;
    }

    /** The channels' favourite reloader over the database. */
    public PlaylistRemote playlistRemote() {
        return new PlaylistRemote((AppDatabase) databaseProvider.get());
    }

    /** The movies' favourite reloader over the database. */
    public DispatcherHolder dispatcherHolder() {
        return new DispatcherHolder((AppDatabase) databaseProvider.get());
    }

    /** The series' favourite reloader over the database. */
    public ChannelRemote channelRemote() {
        return new ChannelRemote((AppDatabase) databaseProvider.get());
    }

    /** The title metadata store (ServiceProvider's metadataRepository()). */
    public MetadataDao metadataRepository() {
        return ((AppDatabase) databaseProvider.get()).getMetadataDao();
    }

    /** The channels' favourite reloader over the database (ServiceProvider's navigationState()). */
    public PlaylistRemote navigationState() {
        return playlistRemote();
    }

    /** The movies table (ServiceProvider's playerPreferences()). */
    public MovieDao playerPreferences() {
        return ((AppDatabase) databaseProvider.get()).getMovieDao();
    }

    /** The series table (ServiceProvider's streamResolver()). */
    public SeriesDao streamResolver() {
        return ((AppDatabase) databaseProvider.get()).getSeriesDao();
    }
}

/*
 * Builds the app's view models and related state holders for a dependency graph. Each instance
 * carries an id, and get() switches on it to construct one specific object. Shared services come
 * from serviceComponent's providers. moduleProvider supplies per-module pieces such as the saved
 * state handle, content filter, detail loader and playlist data source. Its own serviceComponent
 * feeds the repository that the small query helpers are built around. Nothing is cached here, so
 * every get() call builds a new top-level instance, even when its dependencies come back as
 * existing objects.
 */
package unnamed;

import javax.inject.Provider;

import com.obdadex.iptvstream.data.local.AppDatabase;
import com.obdadex.iptvstream.data.remote.account.AccountApi;
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager;
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;

/**
 * One class covers 22 bindings, numbered 0 to 21 and selected by id, so adding a binding means
 * adding a case and handing out the matching id.
 */
public final class ServiceProvider implements Provider {

    /**
     * Source of app-wide providers such as the repository, settings, accounts, database and AI
     * client. Each one is read with get() and cast to its concrete type at the point of use.
     */
    public final AppComponent serviceComponent;

    /**
     * Supplies per-module values. Its own serviceComponent field, not this class's, backs the
     * repository passed into every ChannelQueryService, PlaylistDataSource and EpgProgramQueries
     * built below.
     */
    public final ModuleProvider moduleProvider;

    /**
     * Selects which object get() builds. The values that do anything are 0 through 21.
     */
    public final byte id;

    /**
     * The int id is narrowed to a byte, so values above 127 wrap. For example, 128 becomes -128
     * and reaches the default branch, while 256 becomes 0 and quietly builds case 0.
     */
    public ServiceProvider(AppComponent serviceComponent, ModuleProvider moduleProviderImpl, int i) {
        this.id = (byte) i;
        this.moduleProvider = moduleProviderImpl;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final Object get() {
        byte id = this.id;
        ModuleProvider moduleProvider = this.moduleProvider;
        AppComponent serviceComponent = this.serviceComponent;
        switch (id) {
            case 0:
                // Several parameters share a type and differ only in the byte passed to the
                // helper's constructor, such as the ChannelQueryService built with 3 and the one
                // built with 0. Swapping two such arguments still compiles, so the order must
                // follow the constructor's parameters exactly.
                return new ViewModelState((CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get(), (AppSettings2) serviceComponent.appSettingsProvider.get(), (RemoteControlManager) serviceComponent.remoteControlManagerProvider.get(), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 3), moduleProvider.playlistDataSource(), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 0), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 3), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 7), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), (ProfileRepository) serviceComponent.profileRepositoryProvider.get());
            case 1:
                // Each new ChannelQueryService, PlaylistDataSource or EpgProgramQueries here is a
                // separate object, even where two of them come from the same repository provider
                // with different bytes.
                return new MainViewModel((ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 0), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 3), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 3), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 1), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 7), moduleProvider.contentFilter(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), (AppSettings2) serviceComponent.appSettingsProvider.get(), serviceComponent.contextModule.context);
            case 2:
                return new FavoritesViewModel((IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get());
            case 3:
                return new AddonsViewModel((IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get());
            case 4:
                // ChatViewModel receives three EpgProgramQueries built with bytes 4, 5 and 2, in
                // that order, plus a second PlaylistDataSource built with byte 2 next to the
                // module's own playlistDataSource().
                return new ChatViewModel((AiChatClient) serviceComponent.aiChatClientProvider.get(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get(), (AppSettings2) serviceComponent.appSettingsProvider.get(), moduleProvider.playlistDataSource(), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 4), moduleProvider.channelQueryService(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 5), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), moduleProvider.contentFilter());
            case 5:
                return new AccountViewModel((AccountApi) serviceComponent.accountApiProvider.get());
            case 6:
                // PlaylistStore is the only binding here that reads the EpgReminderStore provider.
                return new PlaylistStore(moduleProvider.playlistDataSource(), moduleProvider.channelQueryService(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 7), (AiChatClient) serviceComponent.aiChatClientProvider.get(), moduleProvider.contentFilter(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), (EpgReminderScheduler) serviceComponent.epgReminderStoreProvider.get());
            case 7:
                return new SeriesDetailViewModel(moduleProvider.playlistDataSource(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), moduleProvider.channelLookup());
            case 8:
                return new RecommendationViewModel(moduleProvider.playlistDataSource(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 5), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), moduleProvider.channelQueryService(), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 4), moduleProvider.contentFilter(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 3), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), (RemoteControlManager) serviceComponent.remoteControlManagerProvider.get(), serviceComponent.metadataRepository());
            case 9: {
                // The channel-list DAO is fetched from the database before the view model is
                // built. The database provider is then read again for the separate AppDatabase
                // argument.
                ChannelListDao channelListDao = ((AppDatabase) serviceComponent.appDatabaseProvider.get()).getChannelListDao();
                h43.h(channelListDao);
                return new ChannelSearchViewModel(moduleProvider.playlistDataSource(), moduleProvider.channelQueryService(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), moduleProvider.channelLookup(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), channelListDao, (ProfileRepository) serviceComponent.profileRepositoryProvider.get(), moduleProvider.contentFilter(), (AppDatabase) serviceComponent.appDatabaseProvider.get(), serviceComponent.contextModule.context);
            }
            case 10:
                // Cases 10 and 16 are wired almost alike. Case 16 adds one PlaylistDataSource
                // built with byte 1 right after the module playlist data source.
                return new MovieDetailViewModel(moduleProvider.savedStateHandle, (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), moduleProvider.detailLoader(), moduleProvider.contentFilter(), moduleProvider.playlistDataSource(), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 5), moduleProvider.channelLookup(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get(), serviceComponent.metadataRepository(), (AiChatClient) serviceComponent.aiChatClientProvider.get());
            case 11:
                return new ContentBrowseViewModel(moduleProvider.playlistDataSource(), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 2), moduleProvider.contentFilter(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get());
            case 12: {
                // PlayerViewModel takes the largest argument list. Its SettingsRepository is
                // constructed fresh on each call around the SettingsStore from the module
                // component.
                EpisodeDao episodeDao = ((AppDatabase) serviceComponent.appDatabaseProvider.get()).getEpisodeDao();
                h43.h(episodeDao);
                return new PlayerViewModel(moduleProvider.savedStateHandle, (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), episodeDao, serviceComponent.metadataRepository(), (AccountApi) serviceComponent.accountApiProvider.get(), moduleProvider.playlistDataSource(), moduleProvider.contentFilter(), new SettingsRepository((AccountSettingsStore) moduleProvider.serviceComponent.settingsStoreProvider.get()), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 4), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 4), moduleProvider.channelQueryService(), moduleProvider.channelLookup(), (RemoteControlManager) serviceComponent.remoteControlManagerProvider.get(), (ProfileRepository) serviceComponent.profileRepositoryProvider.get(), (AppSettings2) serviceComponent.appSettingsProvider.get(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get(), (TmdbApiService) serviceComponent.tmdbApiServiceProvider.get(), serviceComponent.contextModule.context);
            }
            case 13:
                // Needs only profile, repository and settings providers, with no module helpers.
                return new SyncViewModel((ProfileRepository) serviceComponent.profileRepositoryProvider.get(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), (AppSettings2) serviceComponent.appSettingsProvider.get());
            case 14:
                return new RemoteControlViewModel((RemoteControlManager) serviceComponent.remoteControlManagerProvider.get(), (AppSettings2) serviceComponent.appSettingsProvider.get(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get());
            case 15:
                // Unlike case 9, this search view model uses a ChannelQueryService built with byte
                // 6, plus the TMDB service and the detail loader, and takes no DAO or database.
                return new ChannelSearchViewModel2(moduleProvider.playlistDataSource(), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 6), moduleProvider.contentFilter(), (TmdbApiService) serviceComponent.tmdbApiServiceProvider.get(), moduleProvider.detailLoader());
            case 16:
                return new ContentDetailViewModel(moduleProvider.savedStateHandle, (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), moduleProvider.detailLoader(), moduleProvider.contentFilter(), moduleProvider.playlistDataSource(), (PlaylistDataSource) new PlaylistDataSource((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 1), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 5), moduleProvider.channelLookup(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get(), serviceComponent.metadataRepository(), (AiChatClient) serviceComponent.aiChatClientProvider.get());
            case 17:
                return new HomeContentViewModel(moduleProvider.playlistDataSource(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 4), moduleProvider.contentFilter(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get());
            case 18:
                // Besides the module helpers, this takes playerPreferences() and streamResolver()
                // from the service component, the same pair that case 20 uses.
                return new ColorSelectCallback(serviceComponent.contextModule.context, moduleProvider.contentFilter(), new SettingsRepository((AccountSettingsStore) moduleProvider.serviceComponent.settingsStoreProvider.get()), moduleProvider.playlistDataSource(), (ChannelQueryService) new ChannelQueryService((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 7), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 0), serviceComponent.metadataRepository(), serviceComponent.playerPreferences(), serviceComponent.streamResolver(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get());
            case 19:
                return new ConnectionTester(moduleProvider.playlistDataSource(), new SettingsRepository((AccountSettingsStore) moduleProvider.serviceComponent.settingsStoreProvider.get()), moduleProvider.contentFilter());
            case 20: {
                EpisodeDao episodeDao = ((AppDatabase) serviceComponent.appDatabaseProvider.get()).getEpisodeDao();
                h43.h(episodeDao);
                // PlaybackNavigator is the only binding that uses navigationState(). Like case 12,
                // it reads the episode DAO from the database first.
                return new PlaybackNavigator(serviceComponent.navigationState(), serviceComponent.playerPreferences(), serviceComponent.streamResolver(), episodeDao, moduleProvider.contentFilter(), moduleProvider.playlistDataSource(), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get(), (RemoteControlManager) serviceComponent.remoteControlManagerProvider.get(), (CloudAccountManager) serviceComponent.cloudAccountManagerProvider.get(), (ProfileRepository) serviceComponent.profileRepositoryProvider.get());
            }
            case 21:
                // Three EpgProgramQueries are passed in the order 5, 0, 6, and the constructor
                // relies on that position.
                return new ContentStateHolder(moduleProvider.playlistDataSource(), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 5), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 0), (EpgProgramQueries) new EpgProgramQueries((IptvRepositoryImpl) moduleProvider.serviceComponent.iptvRepositoryProvider.get(), (byte) 6), (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get());
            default:
                // Any id outside 0 to 21 ends here, with the id itself as the error detail.
                throw new AssertionError(id);
        }
    }
}

/*
 * Written from its caller (ServiceProvider reads serviceComponent, savedStateHandle and the five
 * use-case methods): the view-model scope Hilt generates (ViewModelComponent), one per view model
 * built, over the app's singleton component and the view model's SavedStateHandle. The use cases
 * are built fresh around the repository, as ServiceProvider builds its other ones.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class ModuleProvider {
    public final AppComponent serviceComponent;
    public final SavedStateHandle savedStateHandle;

    public ModuleProvider(AppComponent serviceComponent, SavedStateHandle savedStateHandle) {
        this.serviceComponent = serviceComponent;
        this.savedStateHandle = savedStateHandle;
    }

    private IptvRepositoryImpl repository() {
        return (IptvRepositoryImpl) serviceComponent.iptvRepositoryProvider.get();
    }

    /** The active playlist use case. */
    public PlaylistDataSource playlistDataSource() {
        return new PlaylistDataSource(repository(), (byte) 0);
    }

    /** The settings use case. */
    public SettingsRepository contentFilter() {
        return new SettingsRepository((AccountSettingsStore) serviceComponent.settingsStoreProvider.get());
    }

    public ChannelQueryService channelQueryService() {
        return new ChannelQueryService(repository(), (byte) 1);
    }

    public ChannelQueryService channelLookup() {
        return new ChannelQueryService(repository(), (byte) 8);
    }

    public DetailLoader detailLoader() {
        return new DetailLoader(repository(), (TmdbApiService) serviceComponent.tmdbApiServiceProvider.get());
    }
}

/*
 * Written from its callers (MainActivity.getDefaultViewModelProviderFactory reads singletonComponent,
 * retainedComponent and componentContext(); ContextAvailableListener asks it to inject the
 * activity): the activity's dependency component, what Hilt generates for an @AndroidEntryPoint
 * activity. It fills MainActivity's injected fields from the application's singleton component and
 * names the view models that the app's own factory (ViewModelFactoryImpl over ServiceProvider)
 * builds.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.obdadex.iptvstream.MainActivity;
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.util.HashSet;
import java.util.Set;

public final class ActivityGraph implements EntryPoint {
    public final ComponentActivity activity;
    public final AppComponent singletonComponent;
    public final ViewModelHolder retainedComponent;

    public ActivityGraph(ComponentActivity activity, AppComponent singletonComponent, ViewModelHolder retainedComponent) {
        this.activity = activity;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public ComponentContext componentContext() {
        Set<String> keys = new HashSet<>();
        for (Class<?> viewModel : ViewModelFactoryImpl.VIEW_MODELS) {
            keys.add(viewModel.getName());
        }
        return new ComponentContext(keys);
    }

    public void injectMainActivity(MainActivity target) {
        AppComponent c = singletonComponent;
        IptvRepositoryImpl repository = (IptvRepositoryImpl) c.iptvRepositoryProvider.get();
        target.repository = repository;
        target.accountRepository = (CloudAccountManager) c.cloudAccountManagerProvider.get();
        target.remoteControlManager = (RemoteControlManager) c.remoteControlManagerProvider.get();
        target.catalogRatingEnricher = (RatingEnricher) c.ratingEnricherProvider.get();
        // The use cases as the view-model scope builds them (ModuleProvider), without a SavedStateHandle.
        ModuleProvider useCases = new ModuleProvider(c, null);
        target.getActivePlaylistUseCase = useCases.playlistDataSource();
        target.getSettingsUseCase = useCases.contentFilter();
        target.updateSettingsUseCase = target.getSettingsUseCase;
        target.dataStoreManager = (AccountSettingsStore) c.settingsStoreProvider.get();
    }
}

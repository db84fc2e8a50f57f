/*
 * Written from its caller (MainActivity.getDefaultViewModelProviderFactory: `new
 * ViewModelFactoryImpl(app.singletonComponent, app.retainedComponent)`): the factory Hilt generates
 * for the app's view models. Each view model class has its binding number in ServiceProvider (the
 * first commit's own switch); create() builds the view-model scope (ModuleProvider, with the
 * SavedStateHandle of the creation extras) and hands on to that binding.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;

public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    /** The view models in ServiceProvider's binding order (index = binding number). */
    public static final Class<?>[] VIEW_MODELS = {
            ViewModelState.class, MainViewModel.class, FavoritesViewModel.class, AddonsViewModel.class,
            ChatViewModel.class, AccountViewModel.class, PlaylistStore.class, SeriesDetailViewModel.class,
            RecommendationViewModel.class, ChannelSearchViewModel.class, MovieDetailViewModel.class,
            ContentBrowseViewModel.class, PlayerViewModel.class, SyncViewModel.class, RemoteControlViewModel.class,
            ChannelSearchViewModel2.class, ContentDetailViewModel.class, HomeContentViewModel.class,
            ColorSelectCallback.class, ConnectionTester.class, PlaybackNavigator.class, ContentStateHolder.class,
    };

    public final AppComponent singletonComponent;
    public final ViewModelHolder retainedComponent;

    public ViewModelFactoryImpl(AppComponent singletonComponent, ViewModelHolder retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == ChannelSource2.class) {
            // The settings view model's other name (see ChannelSource2): binding 18 builds it.
            return modelClass.cast(create(ColorSelectCallback.class, extras));
        }
        for (int id = 0; id < VIEW_MODELS.length; id++) {
            if (VIEW_MODELS[id] == modelClass) {
                ModuleProvider scope = new ModuleProvider(singletonComponent, SavedStateHandleSupport.createSavedStateHandle(extras));
                return modelClass.cast(new ServiceProvider(singletonComponent, scope, id).get());
            }
        }
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}

/*
 * Written from its callers (ChannelScreens): factoryOf is the view-model factory channelGrid's inlined
 * hiltViewModel uses: the activity's factory (CreationExtrasHelper.q), with PlaylistViewModel made over the same
 * owner's ChannelSearchViewModel; clip is ui's Modifier.clip(shape).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ContentColorPicker {
    private ContentColorPicker() {
    }

    public static ViewModelCreationExtras factoryOf(ViewModelStoreOwner owner, Composer composer) {
        ViewModelCreationExtras app = CreationExtrasHelper.q(owner, composer);
        ViewModelProvider.Factory playlist = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (modelClass == PlaylistViewModel.class) {
                    return modelClass.cast(new PlaylistViewModel(new ViewModelProvider(owner, app)
                            .get(ChannelSearchViewModel.class)));
                }
                return app.create(modelClass, extras);
            }
        };
        return new ViewModelCreationExtras(app.context, playlist, app.viewModelFactory);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}

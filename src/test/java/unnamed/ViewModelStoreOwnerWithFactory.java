/* Test helper: shows a screen that takes its view model from LocalViewModelStoreOwner, as under MainActivity, under
 * an owner whose factory hands over the one view model the test took from the app's graph. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ViewModelStoreOwnerWithFactory implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final ViewModelStore store = new ViewModelStore();
    private final ViewModelProvider.Factory factory;

    private ViewModelStoreOwnerWithFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    /** Sets the rule's content to screen, with model as the view model every view-model lookup gets. */
    static void show(AndroidComposeTestRule<?, ?> compose, ViewModel model, Function2 screen) {
        ViewModelStoreOwnerWithFactory owner = new ViewModelStoreOwnerWithFactory(new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(model);
            }
        });
        compose.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                RuntimeComposables.compositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), screen,
                        composer, 0);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory;
    }
}

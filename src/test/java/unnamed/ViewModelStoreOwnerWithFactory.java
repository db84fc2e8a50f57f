/* Test helper: a view-model store owner whose default factory is the app graph's, for screens that take their
 * view model from LocalViewModelStoreOwner. */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

final class ViewModelStoreOwnerWithFactory implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final ViewModelStore store;
    private final ViewModelProvider.Factory factory;

    ViewModelStoreOwnerWithFactory(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.store = store;
        this.factory = factory;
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

/*
 * Written from its callers (MainActivity.getDefaultViewModelProviderFactory, NavigationKt through
 * CreationExtrasHelper): Hilt's view-model factory. A view model named in the component context
 * is built by the app's own factory (ViewModelFactoryImpl); any other by the default factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtras implements ViewModelProvider.Factory {
    public final ComponentContext context;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelProvider.Factory viewModelFactory;

    public ViewModelCreationExtras(ComponentContext context, ViewModelProvider.Factory delegate, ViewModelProvider.Factory viewModelFactory) {
        this.context = context;
        this.delegate = delegate;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (context.viewModelKeys.contains(modelClass.getName())) {
            return viewModelFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (context.viewModelKeys.contains(modelClass.getName())) {
            return viewModelFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}

/*
 * Written for the written screens: the view-model lookup that the first commit's screens inline (hiltViewModel():
 * the composition's ViewModelStoreOwner, its factory and creation extras, then MathUtil.U), held once.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

final class ScreenViewModels {
    private ScreenViewModels() {
    }

    /** The view model of the given class from the composition's owner, as the activity's factory makes it. */
    static <T> T of(Class<T> modelClass, Composer composer) {
        ViewModelStoreOwner owner = mj3.a(composer);
        if (owner == null) {
            Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        ViewModelCreationExtras factory = CreationExtrasHelper.q(owner, composer);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return (T) MathUtil.U(modelClass, owner, factory, extras, composer);
    }
}

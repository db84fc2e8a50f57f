/*
 * Thin holder under the name CreationExtrasHelper (an R8 grab-bag; its callers name members of several kinds).
 * clip hands on to ClipKt.clip. q is Hilt's createHiltViewModelFactory(owner) as hiltViewModel inlines it: the
 * owner's own Hilt factory (MainActivity's default factory is a ViewModelCreationExtras), or null so that
 * viewModel(...) falls back to the owner's default factory.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class CreationExtrasHelper {
    private CreationExtrasHelper() {
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** createHiltViewModelFactory(owner). */
    public static ViewModelCreationExtras q(ViewModelStoreOwner owner, Composer composer) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            if (factory instanceof ViewModelCreationExtras) {
                return (ViewModelCreationExtras) factory;
            }
        }
        return null;
    }

    /** ScreenContentLambda kind 6: the error icon, built once. */
    public static InfoItem cachedIcon;

    /** A new deferred result (WatchNextSyncJob case 16). */
    public static CompletableTask createJob() {
        return new CompletableTask(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
    }
}

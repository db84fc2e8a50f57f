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

    /**
     * PlayerScreenContent's splash while the session is restored (the intro, with the call that hides it): no file
     * shows the intro's drawing, so this is the plain full-size box the other branch shows; the splash is hidden by
     * the caller's timer (DelayedUpdate kind 1), so onFinished is not called here.
     */
    public static void i(kotlin.jvm.functions.Function0 onFinished, Modifier modifier, Composer composer, int changed) {
        ListItemRenderer.a(modifier != null ? modifier : SizeModifierFactory.c, composer, 0);
    }

    /** SettingsScreen's category chips: their colours, selected in selectedColor with labels in labelColor. */
    public static androidx.compose.material3.SelectableChipColors t(long selectedColor, long labelColor, Composer composer) {
        return SettingsChips.colors(selectedColor, labelColor, composer);
    }
}

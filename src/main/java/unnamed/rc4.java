/*
 * Thin holder under the obfuscated name rc4: Modifier.clip (n) and the view-model factory of the inlined
 * hiltViewModel() bodies (q).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class rc4 {
    private rc4() {
    }

    /** ClipKt.clip(modifier, shape). */
    public static Modifier n(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * createHiltViewModelFactory(owner): the owner's default view-model factory when it has one, else null.
     * (hilt-navigation-compose wraps that factory in a HiltViewModelFactory, which needs Hilt's generated
     * components; this build has no Hilt code generation, so the owner's own factory is handed on.)
     */
    public static ViewModelProvider.Factory q(ViewModelStoreOwner owner, Composer composer) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return null;
    }
}

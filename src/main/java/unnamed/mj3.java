/*
 * Thin holder under the obfuscated name mj3: LocalViewModelStoreOwner.current, read by the inlined
 * hiltViewModel() bodies (null when no owner is provided).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class mj3 {
    private mj3() {
    }

    /** LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6). */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}

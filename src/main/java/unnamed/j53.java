/*
 * Thin holder under the obfuscated name j53: the body of the inline Updater.set-impl(composer, value, block) that the
 * Layout/ReusableComposeNode updaters run (the callers pass (block, composer, value)); kotlin.ranges
 * coerceIn; and the viewModel(...) call of the inlined hiltViewModel (ViewModelKt.viewModel).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class j53 {
    private j53() {
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void M(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /**
     * The inlined viewModel(modelClass, owner, key, factory, extras) of hiltViewModel: R8 dropped the
     * constant null key and $changed.
     */
    public static ViewModel U(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        // ChannelSource2 (the settings view model's name in the settings screen's files) is binding 18's
        // ColorSelectCallback: looked up under that class, both names share one instance.
        return ViewModelKt.viewModel(modelClass == ChannelSource2.class ? ColorSelectCallback.class : modelClass, owner, null,
                factory, extras, composer, 0, 0);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static float k(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static int l(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}

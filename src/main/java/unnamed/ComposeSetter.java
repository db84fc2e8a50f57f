/*
 * Thin holder under the obfuscated name ComposeSetter: the body of the inline Updater.set-impl(composer, value, block) that the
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
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ComposeSetter {
    private ComposeSetter() {
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void M(Function2 block, Composer composer, Object value) {
        ComposeSetter.set(block, composer, value);
    }

    /** Updater.set(value, block), argument order (block, composer, value). */
    public static void set(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** coerceIn(value, minimumValue, maximumValue). */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * The inlined viewModel(modelClass, owner, key, factory, extras) of hiltViewModel: R8 dropped the
     * constant null key and $changed.
     */
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** PlayerScreen's caption (subtitles) button icon: material's Info, a plain placeholder (core icons hold no caption art). */
    public static InfoItem captionIcon() {
        return new InfoItem(androidx.compose.material.icons.filled.InfoKt.getInfo(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * ChannelScreens' saved URL list: rememberSaveable(inputs, stateSaver, init) for a MutableState, the value
     * saved and restored through the saver (runtime's mutableStateSaver around it).
     */
    public static androidx.compose.runtime.MutableState rememberSaved(Object[] inputs, StateSaver saver,
            kotlin.jvm.functions.Function0 init, Composer composer, int changed, int defaults) {
        return (androidx.compose.runtime.MutableState) MathUtil.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver) androidx.compose.runtime.saveable.RememberSaveableKt
                        .mutableStateSaver(saver), init, composer, 0);
    }

    /** ChannelScreens' focused cell: rememberSaveable(inputs, init) for a Counter, saved as its int. */
    public static Counter rememberSavedState(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer) {
        StateSaver counterSaver = new StateSaver((scope, value) -> ((Counter) value).get(),
                value -> new Counter((Integer) value));
        return (Counter) MathUtil.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver) counterSaver, init,
                composer, 0);
    }
}

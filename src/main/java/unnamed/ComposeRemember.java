/*
 * Written for the written screens: the first commit's remember step (read the slot, build anew when a key changed
 * or the slot is empty, store), held once.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

final class ComposeRemember {
    private ComposeRemember() {
    }

    /** The remembered value, built by factory on the first pass and again whenever changed is true. */
    static Object remember(Composer composer, boolean changed, Function0 factory) {
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The remembered value, built by factory on the first pass only. */
    static Object remember(Composer composer, Function0 factory) {
        return remember(composer, false, factory);
    }

    /** A remembered mutableStateOf(initial), built anew whenever changed is true. */
    static MutableState state(Composer composer, boolean changed, Object initial) {
        return (MutableState) remember(composer, changed,
                () -> SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()));
    }
}

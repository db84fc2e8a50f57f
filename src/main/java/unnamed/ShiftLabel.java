/*
 * Written from TurkishKeyboardContent: the content of the shift key's button (RowScope, composer, $changed),
 * reading the keyboard's remembered shift flag; the text is "SHIFT" while on, else "Shift".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShiftLabel implements Function3 {
    public final MutableState shiftState;
    public final byte tag;

    public ShiftLabel(MutableState shiftState, byte tag) {
        this.shiftState = shiftState;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NavigationUi.text((Boolean) shiftState.getValue() ? "SHIFT" : "Shift", 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}

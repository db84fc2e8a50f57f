/*
 * Written from TurkishKeyboardContent (the keyboard's shift key, tag 25): a click
 * toggles the keyboard's remembered shift flag, which decides the case of the key labels.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ShiftToggleAction implements ClickAction {
    public final MutableState shiftState;
    public final byte tag;

    public ShiftToggleAction(MutableState shiftState, byte tag) {
        this.shiftState = shiftState;
        this.tag = tag;
    }

    @Override
    public Object launchVideo() {
        shiftState.setValue(!(Boolean) shiftState.getValue());
        return Unit.INSTANCE;
    }
}

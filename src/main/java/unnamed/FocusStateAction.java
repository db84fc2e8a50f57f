/*
 * Written from its callers (PlayerScreen's list toggle, tag 8, and keyed seek bar, tag 9): keeps whether the
 * element has focus in its state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;

public final class FocusStateAction implements SuspendFunction1 {
    public final MutableState focused;
    public final byte tag;

    public FocusStateAction(MutableState focused, byte tag) {
        this.focused = focused;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return Unit.INSTANCE;
    }
}

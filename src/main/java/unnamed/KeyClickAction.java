/*
 * Written from TurkishKeyboardContent (a character key of the keyboard, tag 8) and the receiving device's RemoteCommandHandler: a
 * click sends "text" with the key's label (already upper case while shift is on) to onKey, then drops the
 * keyboard's remembered shift flag (shift lasts for one typed character). The outer shifted state is held as
 * TurkishKeyboardContent hands it in; its callers show no other use of it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class KeyClickAction implements ClickAction {
    public final String label;
    public final OnKeyCallback onKey;
    public final MutableState shifted;
    public final MutableState shiftState;
    public final byte tag;

    public KeyClickAction(String label, OnKeyCallback onKey, MutableState shifted, MutableState shiftState, byte tag) {
        this.label = label;
        this.onKey = onKey;
        this.shifted = shifted;
        this.shiftState = shiftState;
        this.tag = tag;
    }

    @Override
    public Object launchVideo() {
        onKey.invoke("text", label);
        shiftState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

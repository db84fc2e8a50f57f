/*
 * Written from TurkishKeyboardContent's calls and the commands the receiving device's RemoteCommandHandler reads: the keyboard's bottom-row keys, told
 * apart by tag: 5 = space (sends "text" " "), 6 = delete ("del"), 7 = enter ("enter"), each to onKey. Tags 0 to 4
 * belong to the toggle panel (TurkishKeyboardContent index 1, which nothing constructs); the first commit does not
 * show their commands, so they throw. The outer shifted state is held as handed in.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class KeyAction implements ClickAction {
    public final OnKeyCallback onKey;
    public final MutableState shifted;
    public final byte tag;

    public KeyAction(OnKeyCallback onKey, MutableState shifted, byte tag) {
        this.onKey = onKey;
        this.shifted = shifted;
        this.tag = tag;
    }

    @Override
    public Object launchVideo() {
        switch (tag) {
            case 5:
                onKey.invoke("text", " ");
                return Unit.INSTANCE;
            case 6:
                onKey.invoke("del", null);
                return Unit.INSTANCE;
            case 7:
                onKey.invoke("enter", null);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("toggle panel key " + tag + ": command not in the first commit");
        }
    }
}

/*
 * Written from TurkishKeyboardContent's calls and the commands the receiving device's RemoteCommandHandler reads: the keyboard's bottom-row keys, told
 * apart by tag: 5 = space (sends "text" " "), 6 = delete ("del"), 7 = enter ("enter"), each to onKey. Tags 0 to 4
 * belong to the toggle panel (TurkishKeyboardContent index 1, which nothing constructs); the first commit does not
 * show their commands, so they throw. The outer shifted state is held as handed in.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class KeyAction implements ClickAction, SuspendFunction1 {
    public final OnKeyCallback onKey;
    public final MutableState shifted;
    public final byte tag;

    /** PlayerScreen's keyed seek bar: D-pad left and right on key down ask onSeek for -1 and +1. */
    public final SuspendFunction1 onSeek;

    public KeyAction(SuspendFunction1 onSeek) {
        this.onKey = null;
        this.shifted = null;
        this.tag = 0;
        this.onSeek = onSeek;
    }

    @Override
    public Object invoke(Object event) {
        android.view.KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getAction() != android.view.KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        if (key.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_LEFT) {
            onSeek.invoke(-1);
            return Boolean.TRUE;
        }
        if (key.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_RIGHT) {
            onSeek.invoke(1);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public KeyAction(OnKeyCallback onKey, MutableState shifted, byte tag) {
        this.onSeek = null;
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

/*
 * Written from its caller (RemoteCommandHandler): hands remote-control input to the activity as if it came from
 * a keyboard. injectKeyEvent dispatches a key press (down and up) to the activity's window and says whether the
 * activity handled it; commitTextToActivity types text into the focused field: through the focused view's input
 * connection when it has one, else as the key events of the virtual keyboard's character map.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    public static boolean injectKeyEvent(Activity activity, int keyCode) {
        if (activity == null) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        return handled;
    }

    public static void commitTextToActivity(Activity activity, String text) {
        if (activity == null || text == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputConnection connection = focused.onCreateInputConnection(new EditorInfo());
            if (connection != null) {
                connection.commitText(text, 1);
                return;
            }
        }
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
        if (events != null) {
            for (KeyEvent event : events) {
                activity.dispatchKeyEvent(event);
            }
        }
    }
}

/*
 * Helpers for moving focus between Android Views and Compose. One helper measures a view's focused
 * rectangle relative to a root view. Another requests focus on a view, falling back step by step
 * to the best directional target it can find. The last two translate direction codes between View
 * focus constants and Compose focus direction values. The measuring helper reuses two static
 * buffers, so each call allocates only the FloatRect it returns.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.node.Owner;

public abstract class FocusUtils {
    /**
     * Shared by every call; getRelativeFocusRect copies the coordinates into locals before the
     * next getLocationInWindow overwrites them.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusRectBuffer = new Rect();

    // Focused rectangle of the view, relative to the root view's window position.
    public static final androidx.compose.ui.geometry.Rect getRelativeFocusRect(View view, View rootView) {
        int[] location = locationBuffer;
        view.getLocationInWindow(location);
        int viewLeft = location[0];
        int viewTop = location[1];
        // The same buffer now receives the root's location, which is why the view's two values
        // were read out first.
        rootView.getLocationInWindow(location);
        int rootLeft = location[0];
        float offsetTop = viewTop - location[1];
        Rect localRect = focusRectBuffer;
        view.getFocusedRect(localRect);
        // Example: a view at window position (100, 200), a root at (40, 50) and a focused rect of
        // (0, 0, 30, 20) give left 60, top 150, right 90 and bottom 170.
        float left = (float) (viewLeft - rootLeft) + localRect.left;
        float top = localRect.top + offsetTop;
        float right = localRect.width() + left;
        float bottom = offsetTop + localRect.top + localRect.height();
        return new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }

    /**
     * Tries each route in turn and stops at the first that applies. With no direction, the view
     * gets a plain request, and a view that is not a group gets a directional one. A group that is
     * itself focused returns true, and a focusable group with nothing focused inside takes focus
     * itself. A Compose view (the Owner, FocusRequestingView here) uses its own override. Otherwise FocusFinder searches inside
     * the group, and the group or view itself is asked when the search finds nothing.
     */
    public static final boolean requestFocusCompat(View view, Integer direction, Rect previouslyFocusedRect) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        ViewGroup group = (ViewGroup) view;
        if (group.isFocused()) {
            return true;
        }
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        if (view instanceof Owner) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // With a previous rectangle, the search starts from that rectangle and the rectangle is
        // passed on to the found view.
        if (previouslyFocusedRect != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, previouslyFocusedRect, direction);
            return next != null ? next.requestFocus(direction.intValue(), previouslyFocusedRect) : group.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // Without one, the search starts from the focused descendant, or from nothing when the
        // group holds no focus; neither request then passes a rectangle.
        View focused = group.hasFocus() ? group.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, focused, direction);
        return next != null ? next.requestFocus(direction.intValue()) : view.requestFocus(direction.intValue());
    }

    // Maps a Compose focus direction value to the matching View focus direction.
    public static final Integer toViewFocusDirection(int direction) {
        // Compose 5 maps to View.FOCUS_UP (33), 6 to FOCUS_DOWN (130), 3 to FOCUS_LEFT (17) and 4
        // to FOCUS_RIGHT (66). Compose 1 goes to FOCUS_FORWARD (2) and 2 to FOCUS_BACKWARD (1), so
        // those two codes cross over.
        if (direction == 5) {
            return 33;
        }
        if (direction == 6) {
            return 130;
        }
        if (direction == 3) {
            return 17;
        }
        if (direction == 4) {
            return 66;
        }
        if (direction == 1) {
            return 2;
        }
        if (direction == 2) {
            return 1;
        }
        // Any other value yields null, which requestFocusCompat treats as a plain request with no
        // direction.
        return null;
    }

    /**
     * Inverse of toViewFocusDirection: each View constant maps back to the Compose value it came
     * from, for example 17 to 3, and unknown codes give null.
     */
    public static final FocusDirection toComposeFocusDirection(int direction) {
        if (direction == 17) {
            return KeyEventSinkKt.focusDirectionOf(3);
        }
        if (direction == 66) {
            return KeyEventSinkKt.focusDirectionOf(4);
        }
        if (direction == 33) {
            return KeyEventSinkKt.focusDirectionOf(5);
        }
        if (direction == 130) {
            return KeyEventSinkKt.focusDirectionOf(6);
        }
        if (direction == 2) {
            return KeyEventSinkKt.focusDirectionOf(1);
        }
        if (direction == 1) {
            return KeyEventSinkKt.focusDirectionOf(2);
        }
        return null;
    }
}

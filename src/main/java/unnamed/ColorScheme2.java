/*
 * Written from its callers (PlayerScreen: the play button takes it, the list toggle registers with one through
 * PositionHolder2.focusRequester and points its focus properties at another, RequesterAction): a focus target
 * of the overlay, holding the real Compose FocusRequester.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class ColorScheme2 {
    public final FocusRequester requester = new FocusRequester();
}

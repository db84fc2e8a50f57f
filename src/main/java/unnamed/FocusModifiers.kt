// Written from its callers (PlayerScreen's list toggle and seek bar keep their focus in a state through
// FocusStateAction): ui's Modifier.onFocusChanged(onFocusChanged).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

object FocusModifiers {
    @JvmStatic fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<FocusState, Unit>): Modifier =
        modifier.onFocusChanged(onFocusChanged)
}

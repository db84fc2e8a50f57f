// Written from its caller (PlayerScreen registers the list toggle with a focus target): ui's
// Modifier.focusRequester over the target's FocusRequester.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

object PositionHolder2 {
    @JvmStatic fun focusRequester(modifier: Modifier, target: ColorScheme2): Modifier = modifier.focusRequester(target.requester)
}

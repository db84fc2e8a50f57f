// Written from its caller (PlayerScreen's list toggle, whose focus properties RequesterAction sets): ui's
// Modifier.focusProperties(scope).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties

object ImageKt {
    @JvmStatic fun focusProperties(modifier: Modifier, scope: Function1<FocusProperties, Unit>): Modifier =
        modifier.focusProperties(scope)
}

// Thin holder under the name SizedModifiers: sized is R8's trimmed padding-VpY3zN4$default(modifier, horizontal,
// vertical, mask) with the vertical padding (always 0 at its callers) propagated away; mask bit 0 leaves the
// horizontal padding at its default (0). Dp arrives as a plain float.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizedModifiers {
    /** Modifier.padding(horizontal = value.dp) (or no horizontal padding when mask bit 0 is set). */
    @JvmStatic fun sized(modifier: Modifier, value: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) Dp(0f) else Dp(value), vertical = Dp(0f))
}

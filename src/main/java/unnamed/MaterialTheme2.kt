// Written from its caller (PlayerScreen's scrim: black at 0.85 alpha, transparent, black again): ui's
// Brush.verticalGradient(colors, startY, endY); the colours come boxed (Color2.box), the trailing mask is the
// R8 $default mask (14: startY, endY and tileMode at their defaults).
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object MaterialTheme2 {
    @JvmStatic fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors.map { it as Color },
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY
        )
}

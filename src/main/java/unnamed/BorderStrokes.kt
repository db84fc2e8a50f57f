// Thin holder: foundation's BorderStroke(width, color) (BorderStrokeKt.BorderStroke-cXLIe8U, a mangled name Java
// cannot call), for o77.b. The width arrives as a plain float of dp and the colour as a raw Color long.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object BorderStrokes {
    /** BorderStroke(width.dp, Color(color)). */
    @JvmStatic fun of(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}

// Written from its caller (PlayerScreenContent2's list card border): foundation's BorderStroke(width.dp,
// Color(color)).
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderFactory {
    @JvmStatic fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

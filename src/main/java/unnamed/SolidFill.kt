// Written from its caller (PlayerScreen's picture-in-picture icon path fill): ui's SolidColor(Color(color)).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class SolidFill(color: Long) {
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}

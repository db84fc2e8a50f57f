// Written from its callers (PlayerScreen's top bar and list toggle): backIcon is the back button's icon,
// material's AutoMirrored ArrowBack; borderStroke(width, color) is foundation's BorderStroke(width.dp,
// Color(color)).
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CloseableKt {
    @JvmStatic fun backIcon(): InfoItem = InfoItem(Icons.AutoMirrored.Filled.ArrowBack)

    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

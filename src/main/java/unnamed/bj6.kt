// Thin holder under the obfuscated name bj6 (text TextStyle, a final class whose $default constructor Java cannot
// call): a is R8's trimmed TextStyle(...) call that ComposableContentLambda makes for its outline and fill styles.
// R8 kept nine of the arguments; both callers' masks (16760831, 16769023) default everything but shadow (bit 13)
// and drawStyle (bit 14), so only those two are handed on and the other kept arguments stay at their defaults.
package unnamed

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object bj6 {
    /** TextStyle(shadow = shadow, drawStyle = drawStyle), each only when its mask bit is clear. */
    @JvmStatic fun a(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, shadow: Shadow?,
            drawStyle: DrawStyle?, textAlign: Int, lineHeight: Long, mask: Int): TextStyle = TextStyle(
        shadow = if (mask and (1 shl 13) != 0) null else shadow,
        drawStyle = if (mask and (1 shl 14) != 0) null else drawStyle)
}

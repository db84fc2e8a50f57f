/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the rating badge's colours as packed Color values: Dark (black, drawn at 80 % alpha behind the badge), Light
 * (white text) and Accent (an amber star; the shade is a guess), and Color.copy(alpha).
 */
package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val Dark: Long = Color.Black.value.toLong()
    @JvmField val Light: Long = Color.White.value.toLong()
    @JvmField val Accent: Long = Color(0xFFFFC107).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the rating badge's colours as packed Color values: Dark (black, drawn at 80 % alpha behind the badge), Light
 * (white text) and Accent (an amber star; the shade is a guess), and Color.copy(alpha).
 */
// Written from its callers (PlayerScreen: the live dot and label, the seek bar, the knob, the focused list
// toggle): the overlay's two accent colours as raw Color longs. The first commit's constants are not in the
// decompile: PRIMARY is a plain blue and HIGHLIGHT the app's accent (Color.Yellow, as HighlightColors).
package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val Dark: Long = Color.Black.value.toLong()
    @JvmField val Light: Long = Color.White.value.toLong()
    @JvmField val Accent: Long = Color(0xFFFFC107).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmField val PRIMARY: Long = Color(0xFF2196F3).value.toLong()
    @JvmField val HIGHLIGHT: Long = HighlightColors.ACCENT

    /** SettingsPageContent's theme swatches: a packed colour from a theme's ARGB value (ColorFactory2.fromArgb). */
    @JvmStatic fun fromArgb(argb: Long): Long = ColorFactory2.fromArgb(argb)
}

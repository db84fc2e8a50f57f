/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): Brush.verticalGradient and Brush.horizontalGradient over the page's boxed colour stops (ColorValue); the
 * horizontal one's start and end with the $default mask (bits 1, 2: the whole width).
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    private fun colors(stops: List<*>): List<Color> = stops.map { Color((it as ColorValue).value.toULong()) }

    @JvmStatic fun vertical(stops: List<*>): Brush = Brush.verticalGradient(colors(stops))

    /** DetailScreenLambda's shade: verticalGradient(stops) with startY, endY and tileMode (mask 14) at their defaults. */
    @JvmStatic fun vertical(stops: List<*>, @Suppress("UNUSED_PARAMETER") startY: Float, @Suppress("UNUSED_PARAMETER") endY: Float,
                            @Suppress("UNUSED_PARAMETER") mask: Int): Brush = Brush.verticalGradient(colors(stops))

    @JvmStatic fun horizontal(stops: List<*>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(colors(stops), if (mask and 2 != 0) 0f else startX, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX)
}

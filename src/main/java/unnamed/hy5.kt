// Thin holder under the obfuscated name hy5 (R8's trimmed Brush.Companion.verticalGradient-8A-3gB4$default, called by
// ComposableContentLambda for its banner gradient): w(colors, startY, endY, mask) with the caller's $default mask
// (bit 1 startY = 0, bit 2 endY = infinity, bit 3 tileMode); R8 dropped tileMode, which stays at Clamp.
// radialGradient(colors, center, radius) is Brush.radialGradient with TileMode.Clamp, which R8 left as
// new RadialGradient(colors, center, radius) in BubbleBackground's glows (the constructor is private).
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

object hy5 {
    /** Brush.verticalGradient(colors, startY, endY, TileMode.Clamp). */
    @JvmStatic fun w(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush = Brush.verticalGradient(
        colors,
        if (mask and 2 != 0) 0f else startY,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        TileMode.Clamp)

    /** Brush.radialGradient(colors, center, radius, TileMode.Clamp); center is a packed Offset. */
    @JvmStatic fun radialGradient(colors: List<Color>, center: Long, radius: Float): Brush = Brush.radialGradient(
        colors, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius, TileMode.Clamp)

    /** Brush.verticalGradient over boxed oi0 stops (ContentRenderer's live card). */
    @JvmStatic fun n(colors: List<*>): Brush = Brush.verticalGradient(colors.map { Color((it as oi0).value.toULong()) })
}

/*
 * Written from its caller (AvatarRenderer.drawArtShape: the overlay over every figure, `new RadialBrushValue(colors,
 * center, radius)`): the library's Brush.radialGradient(colors, center, radius); the colours are boxed Color2.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

class RadialBrushValue(private val colors: List<*>, private val center: Long, private val radius: Float) {
    fun toBrush(): Brush = Brush.radialGradient(colors.map { (it as Color2).toColor() },
        Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)
}

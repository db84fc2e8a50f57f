// Written from its caller: the draw receiver as BubbleBackground (the nebula theme's draw callback; AnimatedBackgroundKt
// calls it NebulaDraw) uses it: the DrawScope the draw modifier hands in, wrapped so that size() is callable from Java
// (DrawScope.getSize-NH-jbRc is mangled), and R8's trimmed DrawScope draw calls with their $default masks (bits follow
// the real drawRect/drawCircle/drawLine parameters; a set bit takes the library default, dropped parameters stay default).
// It is not androidx's DrawContext.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap

class DrawContext(@JvmField val scope: DrawScope) {
    /** DrawScope.size, packed (width bits high, height bits low). */
    fun size(): Long = scope.size.packedValue

    /** The same packed size under the name WaveBackground calls. */
    fun e(): Long = size()

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** The default rect size: the scope's size less the top-left offset. */
        private fun rectSize(d: DrawContext, topLeft: Offset, size: Long, mask: Int): Size =
            if (mask and 4 != 0) Size(d.scope.size.width - topLeft.x, d.scope.size.height - topLeft.y) else size(size)

        /** drawRect-n-J9OG0$default(color, topLeft, size, alpha, style); mask bits 2 topLeft, 4 size, 8 alpha, 16 style. */
        @JvmStatic fun drawRect(d: DrawContext, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            d.scope.drawRect(Color(color.toULong()), origin, rectSize(d, origin, size, mask),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
        }

        /** drawRect-AsUm42w$default(brush, topLeft, size, alpha, style); the same mask bits. */
        @JvmStatic fun drawBrushRect(d: DrawContext, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            d.scope.drawRect(brush, origin, rectSize(d, origin, size, mask),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
        }

        /** drawCircle-VaOC9Bg$default(color, radius, center, style); mask bits 2 radius, 4 center, 16 style. */
        @JvmStatic fun drawCircle(d: DrawContext, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
            d.scope.drawCircle(Color(color.toULong()),
                if (mask and 2 != 0) d.scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) d.scope.center else offset(center),
                style = if (mask and 16 != 0 || style == null) Fill else style)
        }

        /** drawLine-NGM6Ib0$default(color, start, end, strokeWidth, cap); mask bits 8 strokeWidth, 16 cap. */
        @JvmStatic fun drawLine(d: DrawContext, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            d.scope.drawLine(Color(color.toULong()), offset(start), offset(end),
                if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square })
        }
    }
}

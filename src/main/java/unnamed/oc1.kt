/*
 * Written from its caller (AvatarRenderer.drawArtShape and drawOutline paint the built-in avatar art on it): the
 * DrawScope the Canvas hands in, wrapped so that Java can read its size (e: width and height packed as floats, the
 * mangled getSize) and its draw context (h0, as the R8-merged holder hs3), with R8's trimmed DrawScope draw calls
 * under their obfuscated names. Points and sizes are packed longs (x or width high, y or height low); colours raw
 * Color longs; the masks are the calls' $default bits, a set bit taking the library default. style is a
 * ParticleSettings (a Stroke) or null for a fill. (Kotlin sees other classes under the names CacheKey and
 * AppContainer, so the paths and the transform are reached through PathFactory and hs3.)
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class oc1(@JvmField val scope: DrawScope) {
    /** The area's size, packed. */
    fun e(): Long = scope.size.packedValue

    /** The draw context (size, canvas, transform), as the merged holder hs3. */
    fun h0(): hs3 = hs3(scope.drawContext)

    companion object {
        /** The draw context's size and rotation (AppContainer: its members are mangled for Java). */
        @JvmStatic fun contextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue
        @JvmStatic fun setContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, packed: Long) {
            context.size = size(packed)
        }
        @JvmStatic fun rotate(context: androidx.compose.ui.graphics.drawscope.DrawContext, degrees: Float, pivot: Long) {
            context.transform.rotate(degrees, offset(pivot))
        }

        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        private fun color(raw: Long) = Color(raw.toULong())
        private fun style(style: Any?): DrawStyle = (style as? ParticleSettings)?.stroke ?: Fill
        private fun rest(b: oc1, topLeft: Offset) = Size(b.scope.size.width - topLeft.x, b.scope.size.height - topLeft.y)

        /** drawRect(brush, topLeft, size, alpha, style); the brush a BrushValue or RadialBrushValue. */
        @JvmStatic fun H0(b: oc1, brush: Any, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            val brushValue = when (brush) { is RadialBrushValue -> brush.toBrush(); is LinearBrush -> brush.toBrush(); is Brush -> brush; else -> (brush as BrushValue).toBrush() }
            b.scope.drawRect(brushValue, origin, if (mask and 4 != 0) rest(b, origin) else size(size),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style(style))
        }

        /** drawPath(path, color, alpha, style). */
        @JvmStatic fun U(b: oc1, path: Any, color: Long, style: Any?, mask: Int) {
            b.scope.drawPath(PathFactory.platformPath(path).asComposePath(), color(color), style = if (mask and 8 != 0) Fill else style(style))
        }

        /** drawRect(color, topLeft, size, alpha, style). */
        @JvmStatic fun f(b: oc1, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            b.scope.drawRect(color(color), origin, if (mask and 4 != 0) rest(b, origin) else size(size),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style(style))
        }

        /** drawCircle(color, radius, center, alpha, style). */
        @JvmStatic fun i0(b: oc1, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            b.scope.drawCircle(color(color), radius, offset(center), style = if (mask and 16 != 0) Fill else style(style))
        }

        /** drawLine(color, start, end, strokeWidth, cap). */
        @JvmStatic fun r0(b: oc1, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            b.scope.drawLine(color(color), offset(start), offset(end),
                if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square })
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
        @JvmStatic fun y0(b: oc1, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            b.scope.drawRoundRect(color(color), offset(topLeft), size(size), CornerRadius(cornerRadius),
                style = if (mask and 16 != 0) Fill else style(style))
        }

        /** drawOval(color, topLeft, size). */
        @JvmStatic fun z(b: oc1, color: Long, topLeft: Long, size: Long) {
            b.scope.drawOval(color(color), offset(topLeft), size(size))
        }
    }
}

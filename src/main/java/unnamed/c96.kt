// Thin holder under the obfuscated name c96 (the drawscope Stroke, whose constructor takes inline-class cap and join
// that Java cannot pass): a(width, miter, cap, join, mask) is R8's trimmed Stroke(...) $default constructor call in
// ComposableContentLambda's outline text style; mask bits 1 miter, 2 cap, 4 pathEffect (R8 dropped it: null).
package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

object c96 {
    /** Stroke(width, miter, cap, join): cap and join arrive as their raw values (0 Butt/Miter, 1 Round, 2 Square/Bevel). */
    @JvmStatic fun a(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
        if (mask and 1 != 0) Stroke.HairlineWidth else width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
        if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel })
}

// Thin holder (R8's RoundedCornerShapeKt as named by ShapeFactory's callers): hands on to
// androidx.compose.foundation.shape.RoundedCornerShape / CircleShape. Dp arguments arrive as plain floats.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ShapeFactory {
    /** CircleShape (RoundedCornerShape(50%)). */
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmField val FULLY_ROUNDED: RoundedCornerShape = CircleShape

    /** RoundedCornerShape-0680j_4 (one radius for all corners). */
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    /**
     * RoundedCornerShape-a9UjIt4$default with the defaulted corners trimmed away: mask bits 0..3 =
     * topStart, topEnd, bottomEnd, bottomStart left at 0; the two floats are the other corners in order
     * (roundedCorners(10, 10, 12) = top corners 10, bottom corners square).
     */
    @JvmStatic fun roundedCorners(first: Float, second: Float, mask: Int): RoundedCornerShape =
        cornersFromMask(first, second, mask)

    internal fun cornersFromMask(first: Float, second: Float, mask: Int): RoundedCornerShape {
        val given = floatArrayOf(first, second)
        var next = 0
        val corners = FloatArray(4) { i ->
            if (mask and (1 shl i) != 0 || next >= given.size) 0f else given[next++]
        }
        return RoundedCornerShape(Dp(corners[0]), Dp(corners[1]), Dp(corners[2]), Dp(corners[3]))
    }
}

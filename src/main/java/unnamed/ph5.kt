// Thin holder (R8's RoundedCornerShapeKt under the obfuscated name ph5): hands on to
// androidx.compose.foundation.shape.RoundedCornerShape / CircleShape. Dp arguments arrive as plain floats.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ph5 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape-0680j_4 (one radius for all corners). */
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    /**
     * RoundedCornerShape-a9UjIt4$default with the defaulted corners trimmed away: mask bits 0..3 =
     * topStart, topEnd, bottomEnd, bottomStart left at 0; the two floats are the other corners in order.
     */
    @JvmStatic fun b(first: Float, second: Float, mask: Int): RoundedCornerShape =
        ShapeFactory.cornersFromMask(first, second, mask)
}

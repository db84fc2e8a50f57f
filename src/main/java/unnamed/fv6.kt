// Thin holder (R8's merged PaddingKt and neighbours under the obfuscated name fv6): hands on to
// androidx.compose.foundation.layout.PaddingKt, BorderKt and the composer's key hash.
// Dp arguments arrive as plain floats; "$default" variants take the Kotlin default mask (a set bit = 0.dp).
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object fv6 {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

    /** currentCompositeKeyHash: the composer's composite key hash folded to an int. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun B(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()

    /** padding(Modifier, PaddingValues). */
    @JvmStatic fun N(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** padding-3ABfNKs (all sides). */
    @JvmStatic fun O(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding-VpY3zN4 (horizontal, vertical). */
    @JvmStatic fun P(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding-VpY3zN4$default (horizontal, vertical, mask). */
    @JvmStatic fun Q(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 0), dp(vertical, mask, 1))

    /** padding-qDBjuR0$default (start, top, end, bottom, mask). */
    @JvmStatic fun S(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))

    /** border-xT4_qwU (width, colour, shape). */
    @JvmStatic fun p(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}

// Thin holder (R8's merged SizeKt, as named by SizeModifierFactory's callers): hands on to
// androidx.compose.foundation.layout.SizeKt. Dp arguments arrive as plain floats.
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight as fillMaxHeightReal
import androidx.compose.foundation.layout.fillMaxSize as fillMaxSizeReal
import androidx.compose.foundation.layout.fillMaxWidth as fillMaxWidthReal
import androidx.compose.foundation.layout.height as heightReal
import androidx.compose.foundation.layout.heightIn as heightInReal
import androidx.compose.foundation.layout.size as sizeReal
import androidx.compose.foundation.layout.width as widthReal
import androidx.compose.foundation.layout.widthIn as widthInReal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifierFactory {
    /** SizeKt's shared FillWholeMaxSize element (Modifier.fillMaxSize()). */
    @JvmField val c: Modifier = Modifier.fillMaxSizeReal()
    @JvmField val FILL_MAX_SIZE: Modifier = c
    @JvmField val fillMaxSize: Modifier = c
    @JvmField val shape: Modifier = c
    @JvmField val shapeElement: Modifier = c

    /** SizeKt's shared FillWholeMaxWidth element (Modifier.fillMaxWidth()). */
    @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidthReal()

    /** The chain start (Modifier.Companion) that callers size from. */
    @JvmField val instance: Modifier = Modifier

    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidthReal()
    @JvmStatic fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)
    @JvmStatic fun fillWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)
    @JvmStatic fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)

    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeightReal(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeightReal()

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSizeReal(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSizeReal()

    /** height-3ABfNKs. */
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.heightReal(Dp(height))
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.heightReal(Dp(height))

    /** width-3ABfNKs. */
    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier = modifier.widthReal(Dp(width))
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.widthReal(Dp(width))

    /** size-3ABfNKs. */
    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.sizeReal(Dp(size))
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.sizeReal(Dp(size))

    /**
     * widthIn-VpY3zN4$default with one bound trimmed away: the mask says which bound was left to
     * its default (bit 0 = min, bit 1 = max); the float is the other one.
     */
    @JvmStatic fun widthIn(modifier: Modifier, bound: Float, mask: Int): Modifier =
        if (mask and 1 != 0) modifier.widthInReal(max = Dp(bound)) else modifier.widthInReal(min = Dp(bound))

    /** heightIn(max = bound): caps the height of what follows (the grid under a text field). */
    @JvmStatic fun limitSize(modifier: Modifier, bound: Float): Modifier = modifier.heightInReal(max = Dp(bound))
}

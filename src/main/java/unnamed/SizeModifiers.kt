// Thin holder (SizeKt as named by SizeModifiers' callers): hands on to
// androidx.compose.foundation.layout.SizeKt. Dp arguments arrive as plain floats.
package unnamed

import androidx.compose.foundation.layout.fillMaxSize as fillMaxSizeReal
import androidx.compose.foundation.layout.fillMaxWidth as fillMaxWidthReal
import androidx.compose.foundation.layout.height as heightReal
import androidx.compose.foundation.layout.width as widthReal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifiers {
    /** FillWholeMaxSize (Modifier.fillMaxSize()). */
    @JvmField val FILL: Modifier = Modifier.fillMaxSizeReal()
    @JvmField val fillMaxSize: Modifier = FILL

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidthReal(fraction)

    /** fillMaxWidth$default(modifier, fraction, mask): bit 0 leaves the fraction at 1. */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int): Modifier =
        modifier.fillMaxWidthReal(if (mask and 1 != 0) 1f else fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.heightReal(Dp(height))
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.widthReal(Dp(width))
}

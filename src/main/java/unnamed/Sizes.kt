/*
 * Written from its callers (DetailContentLambda's movie and series cards, StreamDetailContent): foundation-layout's size modifiers, handing on to SizeModifierFactory.
 */
package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Turns plain float dp values into Compose size modifiers, mostly by handing each call to
 * SizeModifierFactory, which wraps the floats as Dp. Only heightIn calls foundation-layout itself,
 * reading bit 1 of its mask to drop the maximum.
 */
object Sizes {
    @JvmField val FillMaxSize: Modifier = SizeModifierFactory.fillMaxSize(Modifier)

    // StreamDetailContent's names.
    @JvmField val FILL_MAX_SIZE: Modifier = SizeModifierFactory.fillMaxSize(Modifier)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = SizeModifierFactory.width(modifier, width)

    /**
     * Makes a square of that many dp on each side, the same as the one-float size below.
     */
    @JvmStatic fun squareSize(modifier: Modifier, size: Float): Modifier = SizeModifierFactory.size(modifier, size)

    /**
     * fraction is the share of the available height to fill, so 0.5f fills half of it.
     */
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = SizeModifierFactory.fillMaxHeight(modifier, fraction)

    /**
     * Width is applied before height, so size(m, 100f, 40f) gives a box 100 dp wide and 40 dp
     * tall.
     */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier =
        SizeModifierFactory.height(SizeModifierFactory.width(modifier, width), height)

    /** Modifier.heightIn(min, max) with the \$default mask (bit 1: no maximum). */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(min = min.dp, max = if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = SizeModifierFactory.height(modifier, height)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = SizeModifierFactory.fillMaxWidth(modifier, fraction)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = SizeModifierFactory.size(modifier, size)
}

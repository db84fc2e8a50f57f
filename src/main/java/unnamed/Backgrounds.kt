/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): Modifier.background(color, shape), handing on to ColorModifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = ColorModifier.background(modifier, color, shape)

    /** StreamDetailContent's gradients: Modifier.background(brush, shape) with the \$default mask. */
    @JvmStatic fun brushBackground(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, mask: Int): Modifier =
        ColorModifier.backgroundBrush(modifier, brush, shape, mask)
}

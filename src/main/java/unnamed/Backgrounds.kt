/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): Modifier.background(color, shape), handing on to ColorModifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = ColorModifier.background(modifier, color, shape)
}

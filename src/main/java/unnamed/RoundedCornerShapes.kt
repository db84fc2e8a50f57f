/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): RoundedCornerShape(radius.dp), handing on to ShapeFactory.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedCornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = ShapeFactory.rounded(radius)
}

/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): RoundedCornerShape(radius.dp) (ShapeFactory).
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = ShapeFactory.rounded(radius)
}

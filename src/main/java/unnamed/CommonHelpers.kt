/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the rating badge's icon (material's Star).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object CommonHelpers {
    @JvmStatic fun ratingIcon(): ImageVector = Icons.Filled.Star
}

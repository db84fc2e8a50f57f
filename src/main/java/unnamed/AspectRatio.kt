/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): Modifier.aspectRatio(ratio).
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object AspectRatio {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

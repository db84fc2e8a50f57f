/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the spacer (foundation-layout's Spacer) and the series poster's placeholder icon (material's List as a plain
 * stand-in).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object LayoutElements {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacer.spacer(composer, modifier)

    @JvmStatic fun seriesPlaceholder(): ImageVector = Icons.Filled.List
}

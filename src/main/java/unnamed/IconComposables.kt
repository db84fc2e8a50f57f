/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): material3's Icon(imageVector, contentDescription, modifier, tint), handing on to we2.a.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposables {
    @JvmStatic
    fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        we2.a(image, description, modifier, tint, composer, changed, defaults)
}

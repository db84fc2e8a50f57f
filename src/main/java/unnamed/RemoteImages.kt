/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the poster image, the same composable ItemCardKt.logoImage holds (url, description, modifier, content
 * scale, placeholder icon, placeholder padding; the $default mask), loaded with Coil.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

object RemoteImages {
    @JvmStatic
    fun image(url: String?, description: String?, modifier: Modifier, contentScale: ContentScale?, placeholder: ImageVector?,
              placeholderPadding: Float, composer: Composer, changed: Int, defaults: Int) =
        ItemCardKt.logoImage(url, description, modifier, contentScale, placeholder, placeholderPadding, composer, changed, defaults)
}

/*
 * Written from its caller (AvatarRenderer.drawImageAvatar: `composer.consume(ej3.a)`, the image loader the screen
 * provides): the composition local of the image loader (m65); nothing provides one, so null, and ze1.h makes it.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ej3 {
    @JvmField val a: ProvidableCompositionLocal<m65?> = staticCompositionLocalOf { null }
}

/*
 * Written from its callers (SourceSettingsContent: `composer.consume(LocalTypeScale.CURRENT)`): the composition
 * local of the type scale; nothing provides another, so the default (material3's default Typography) is read.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LocalTypeScale {
    @JvmField val CURRENT: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf { TypeScale(Typography()) }
}

/*
 * Written from its callers (SourceSettingsContent: `BrushUtils.solidBrush(colour, composer, 0)` as the colours of the
 * add-source form's card, ComposeUtils.SectionHeader): material3's CardDefaults.cardColors(containerColor), the
 * content colour the theme's match for the container (contentColorFor, onSurface when the scheme has none), the
 * disabled colours at material3's 0.38 alpha.
 */
package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

object BrushUtils {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun solidBrush(color: Long, composer: Composer, changed: Int): CardColors {
        val scheme = composer.consume(LocalColor.CURRENT)
        val container = Color(color.toULong())
        val content = scheme.contentColorFor(container).takeIf { it.isSpecified } ?: scheme.onSurface
        return CardColors(container, content, container.copy(alpha = 0.38f), content.copy(alpha = 0.38f))
    }
}

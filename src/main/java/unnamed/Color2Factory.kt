/*
 * Written from its callers (SourceSettingsContent: `Color2Factory.buttonColors(container, content, composer, 12)` for
 * its submit buttons): material3's ButtonDefaults.buttonColors(containerColor, contentColor), the disabled colours
 * at material3's default alphas (0.12 and 0.38). Colours are raw Color longs.
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object Color2Factory {
    @JvmField val HOLDER = ColorFactory2Holder()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun buttonColors(container: Long, content: Long, composer: Composer, changed: Int): ButtonColors {
        val containerColor = Color(container.toULong())
        val contentColor = Color(content.toULong())
        return ButtonColors(containerColor, contentColor, containerColor.copy(alpha = 0.12f), contentColor.copy(alpha = 0.38f))
    }
}

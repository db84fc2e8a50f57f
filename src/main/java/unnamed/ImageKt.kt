// Written from its caller (PlayerScreen's list toggle, whose focus properties RequesterAction sets): ui's
// Modifier.focusProperties(scope).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties

object ImageKt {
    @JvmStatic fun focusProperties(modifier: Modifier, scope: Function1<FocusProperties, Unit>): Modifier =
        modifier.focusProperties(scope)

    /** SettingsPageContent's cards: Card colours for a container colour (BrushUtils.solidBrush), as a ColorQuad. */
    @JvmStatic fun brushOf(container: Long, composer: androidx.compose.runtime.Composer, changed: Int): ColorQuad {
        val c = BrushUtils.solidBrush(container, composer, changed)
        return ColorQuad(c.containerColor.value.toLong(), c.contentColor.value.toLong(),
            c.disabledContainerColor.value.toLong(), c.disabledContentColor.value.toLong())
    }
}

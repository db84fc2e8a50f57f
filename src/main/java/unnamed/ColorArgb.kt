// Thin holder for Java callers that hold a boxed graphics.Color (a value class, whose unbox-impl Java source
// cannot spell): hands on the colour's packed value, or the fallback when no colour is given.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorArgb {
    @JvmStatic fun valueOr(color: Any?, fallback: Long): Long = (color as? Color)?.value?.toLong() ?: fallback
}

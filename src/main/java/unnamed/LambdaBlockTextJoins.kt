/*
 * Written from its caller LambdaBlock (the first commit, kind 4's link code drawn centred): FontFeatures.align(value)
 * is the TextAlign of that value (R8's name for TextAlign's box; 3 is Center), boxed so Java can pass it on.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign

object FontFeatures {
    @JvmStatic fun align(value: Int): Any = TextAlign.values().first { it.hashCode() == value }
}

// Thin holder under the obfuscated name p97 (an R8 grab-bag): f is ColorKt.Color(Long), the colour of an
// ARGB literal, returned as the raw long inside Color as the callers use it.
package unnamed

import androidx.compose.ui.graphics.Color

object p97 {
    /** Color(argb: Long). */
    @JvmStatic fun f(argb: Long): Long = Color(argb).value.toLong()
}

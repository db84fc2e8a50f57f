// Thin holder (ColorKt's Color(...) factories, as named by ColorFactory2's callers): hands on to
// androidx.compose.ui.graphics.Color(Long) / Color(Int) and returns the raw long inside the Color.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorFactory2 {
    /** Color(Long): a 0xAARRGGBB value. */
    @JvmStatic fun fromLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgbLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorToLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun toColor(argb: Long): Long = Color(argb).value.toLong()

    /** Color(Int): an android.graphics.Color int. */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun fromInt(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun e(argb: Int): Long = Color(argb).value.toLong()
}

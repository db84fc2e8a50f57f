// Thin holder (ColorKt's Color(...) factories, as named by ColorFactory2's callers): hands on to
// androidx.compose.ui.graphics.Color(Long) / Color(Int) and returns the raw long inside the Color; addSourceScreen
// hands on to AddSourceScreen.show (the add-source route, written from its callers).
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

    /**
     * The add-source screen (AppContentLambda's Screen.AddSource branches): hands on to AddSourceScreen.show.
     * defaults bit 2 leaves out onClose, bit 3 the modifier.
     */
    @JvmStatic
    fun addSourceScreen(onBack: c02, onDone: e02, onClose: c02?, modifier: androidx.compose.ui.Modifier?,
                        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        AddSourceScreen.show(onBack, onDone, if (defaults and 4 != 0) null else onClose,
            if (defaults and 8 != 0) null else modifier, composer)
    }
}

// Thin holder (the Color value class's statics under R8's obfuscated name oi0): hands on to
// androidx.compose.ui.graphics.Color. Colours are raw longs (the ULong inside Color); the letters follow
// Color.Companion's declaration order (b Black, c DarkGray, d Gray, e LightGray, f White, ... l Transparent,
// m Unspecified = 16L); box is the boxed Color. An oi0 instance is itself a boxed colour (new oi0(value), as
// ContentRenderer builds its gradient stops), the statics sit on its companion.
package unnamed

import androidx.compose.ui.graphics.Color

class oi0(@JvmField val value: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.DarkGray.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val e: Long = Color.LightGray.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
        @JvmField val l: Long = Color.Transparent.value.toLong()
        @JvmField val m: Long = Color.Unspecified.value.toLong()

        /** Color.box-impl: the boxed Color (ComposableContentLambda's gradient colour list). */
        @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())

        /** copy-wmQWz5c$default(color, alpha): the colour with a new alpha. */
        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

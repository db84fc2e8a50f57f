// Thin holder (the Color value class's statics and helpers, as named by Color2's callers): hands on to
// androidx.compose.ui.graphics.Color. Colours are raw longs (the ULong inside Color). The single letters
// follow Color.Companion's declaration order as oi0 does; the named constants are the Color.Companion
// colours their callers draw with (white text and borders on the dark TV theme, black fills and shadows).
// An instance is a boxed colour as AvatarRenderer builds them (`new Color2(raw)`, `Color2.of(raw)`, `.value`): the
// statics live in the companion, which Java reads as Color2's own.
package unnamed

import androidx.compose.ui.graphics.Color

class Color2(@JvmField val value: Long) {
    /** The library Color of this boxed colour. */
    fun toColor(): Color = Color(value.toULong())

    /** The library Color boxed, for Java callers (ScreenComponents.InfoRow). */
    fun boxedColor(): Any = toColor()

    companion object {
        private fun raw(color: Color): Long = color.value.toLong()

        @JvmField val b: Long = raw(Color.Black)
        @JvmField val c: Long = raw(Color.DarkGray)
        @JvmField val e: Long = raw(Color.LightGray)
        @JvmField val f: Long = raw(Color.White)
        @JvmField val j: Long = raw(Color.Yellow)
        @JvmField val l: Long = raw(Color.Transparent)

        @JvmField val BLACK: Long = raw(Color.Black)
        @JvmField val Black: Long = raw(Color.Black)
        @JvmField val DEFAULT: Long = raw(Color.Black)
        @JvmField val SHADOW: Long = raw(Color.Black)
        @JvmField val baseColor: Long = raw(Color.Black)
        @JvmField val GRAY: Long = raw(Color.Gray)
        @JvmField val OUTLINE: Long = raw(Color.Gray)
        @JvmField val SECONDARY: Long = raw(Color.LightGray)
        @JvmField val WHITE: Long = raw(Color.White)
        @JvmField val white: Long = raw(Color.White)
        @JvmField val FOREGROUND: Long = raw(Color.White)
        @JvmField val TITLE: Long = raw(Color.White)
        @JvmField val PRIMARY: Long = raw(Color.White)
        @JvmField val CONTENT_PRIMARY: Long = raw(Color.White)
        @JvmField val CONTENT_SECONDARY: Long = raw(Color.White)
        @JvmField val onBackground: Long = raw(Color.White)
        @JvmField val textColor: Long = raw(Color.White)
        @JvmField val defaultColor: Long = raw(Color.White)
        @JvmField val fallback: Long = raw(Color.White)
        @JvmField val base: Long = raw(Color.White)
        @JvmField val accent: Long = raw(Color.Yellow)
        @JvmField val TRANSPARENT: Long = raw(Color.Transparent)
        @JvmField val transparent: Long = raw(Color.Transparent)
        /** BubbleBackground's particle colour on the dark theme: White, a marked stand-in read off ParticleBackdrop's
         *  particles (Color2.f); the first commit's constant is not in the decompile. */
        @JvmField val lightParticle: Long = raw(Color.White)
        @JvmField val UNSPECIFIED: Long = raw(Color.Unspecified)

        /** R8 leftovers of a static read (Color.$stable) before Color equality / hashing; the value is unused. */
        @JvmField val INIT: Int = 0
        @JvmField val INIT_MARKER: Int = 0
        @JvmField val count: Int = 0
        @JvmField val marker: Int = 0

        /** copy-wmQWz5c$default(color, alpha): the colour with a new alpha. */
        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun copy(alpha: Float, color: Long): Long = c(alpha, color)
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = c(alpha, color)

        /** Color.getAlpha-impl. */
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

        /** Color.toString-impl. */
        @JvmStatic fun asString(color: Long): String = Color(color.toULong()).toString()
        @JvmStatic fun toHex(color: Long): String = Color(color.toULong()).toString()

        /** Typed Any, so that the JVM name stays box (a Color return would be mangled); PlayerScreen's scrim colours. */
        @JvmStatic fun box(color: Long): Any = Color(color.toULong())
        @JvmStatic fun of(color: Long): Color2 = Color2(color)
    }
}

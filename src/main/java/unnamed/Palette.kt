// Thin holder under the name Palette (StyledTextLambda): colour constants as raw Color longs (the ULong inside
// androidx.compose.ui.graphics.Color). unspecified is Color.Unspecified (an icon tint that keeps Icon's default);
// accent is the app's accent, Color2.accent (Color.Yellow); muted, the caption colour of StyledTextLambda
// variant 7, is not in the decompile: Color.Gray stands in for it.
package unnamed

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val accent: Long = Color2.accent
    /** Stand-in: Color.Gray. */
    @JvmField val muted: Long = Color.Gray.value.toLong()
}

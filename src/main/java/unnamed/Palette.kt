// Thin holder under the name Palette (StyledTextLambda): colour constants as raw Color longs (the ULong inside
// androidx.compose.ui.graphics.Color). unspecified is Color.Unspecified (an icon tint that keeps Icon's default);
// accent is the app's accent, Color2.accent (Color.Yellow); muted, the caption colour of StyledTextLambda
// variant 7, is not in the decompile: Color.Gray stands in for it. PRIMARY and SECONDARY, the add-source forms' button
// fills (SourceSettingsContent), are not in the decompile either: a blue and a green stand in.
package unnamed

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val accent: Long = Color2.accent
    /** Stand-in: Color.Gray. */
    @JvmField val muted: Long = Color.Gray.value.toLong()
    /** Stand-ins: the add-source buttons' fills. */
    @JvmField val PRIMARY: Long = Color(0xFF1E88E5).value.toLong()
    /** ChannelListPanel's loading indicator and number overlay border: the primary colour. */
    @JvmField val primary: Long = PRIMARY
    @JvmField val SECONDARY: Long = Color(0xFF43A047).value.toLong()
    /** ThemeSettingsScreen's title colour (case 0) and card colour (case 10), read through PaletteLocals: not in
     *  the decompile; the editor's foreground (white) and its preview's background (0xFF2B3648) stand in. */
    @JvmField val contentColor: Long = Color2.FOREGROUND
    @JvmField val containerColor: Long = Color(0xFF2B3648).value.toLong()
}

// Thin holder under the obfuscated name lx1 (text FontStyle, a value class Java cannot construct): a boxes the raw
// style value (0 Normal, 1 Italic) that ComposableContentLambda passes to Text as its fontStyle.
package unnamed

import androidx.compose.ui.text.font.FontStyle

object lx1 {
    /** FontStyle(value), boxed. */
    @JvmStatic @JvmName("a") fun a(value: Int): FontStyle? = FontStyle(value)
}

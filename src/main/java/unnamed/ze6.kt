// Thin holder under the obfuscated name ze6 (text TextAlign, a value class with an internal constructor): a boxes the
// raw alignment value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) that ComposableContentLambda passes to Text.
package unnamed

import androidx.compose.ui.text.style.TextAlign

object ze6 {
    /** TextAlign of the raw value, boxed. */
    @JvmStatic @JvmName("a") fun a(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> throw IllegalArgumentException("TextAlign $value")
    }
}

/*
 * Thin holder (R8's material3 TextKt under the obfuscated name gi6): hands on to material3 1.3.2 Text (TextKt.Text--4IGK_g) through
 * ComposableBridge. Callers pass the 14 parameters R8 kept (text, modifier, color, fontSize, fontStyle,
 * fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) and
 * the masks in the original 17-parameter layout; fontFamily, textDecoration and onTextLayout go back in
 * at their defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class gi6 {
    private gi6() {}

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        ComposableBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The same text with its alignment given as a TextFactory (StreamInfoRenderer's empty-episodes message). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing,
                textAlign instanceof TextFactory ? (TextAlign) ((TextFactory) textAlign).toTextAlign() : (TextAlign) textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

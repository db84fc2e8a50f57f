/*
 * Written from its caller ScreenContentLambda (kind 16): the font parts of a span style (family, weight, style, synthesis; any may be null).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextSpanStyle {
    public final FontFamilySpec fontFamily;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;

    public TextSpanStyle(FontFamilySpec fontFamily, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}

/*
 * Written from its callers: R8's merged button-label lambda (RowScope content of a TextButton) under the name
 * TextBlock. The variant byte picks the label read from the strings: 5 = the download card's open button,
 * 6 = its cancel button. Its static text is the Text call StreamDetailContent makes under this name.
 * 6 = its cancel button. render is material3's Text as SourceSettingsContent calls it (its weight and style under
 * the names FontThickness and TextLook), handed on to ComposableBridge.text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextBlock implements Function3 {
    public final StringResources strings;
    public final byte variant;

    public TextBlock(StringResources strings, byte variant) {
        this.strings = strings;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = this.variant == 5 ? this.strings.openLabel : this.strings.cancelLabel;
            // Text(label) with every other parameter at its default.
            TextUi.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** StreamDetailContent's texts: material3's Text with the caller's parameters and masks (BasicText). */
    public static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        BasicText.render(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, ..., style). */
    public static void render(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, FontThickness weight, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextLook look, Composer composer, int changed, int changed1, int defaults) {
        ComposableBridge.text(text, modifier, color, fontSize, fontStyle, weight == null ? null : weight.weight,
                letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                look == null ? null : look.style, composer, changed, changed1, defaults);
    }
}

/*
 * Builds a StaticLayout that wraps text the way the given TextView would, by copying the view's
 * line spacing multiplier, extra spacing and font padding setting. The caller supplies the width
 * and paint.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayouts {

    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, TextView textView, TextPaint textPaint) {
        float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
        float lineSpacingExtra = textView.getLineSpacingExtra();
        boolean includeFontPadding = textView.getIncludeFontPadding();
        return new StaticLayout(charSequence, textPaint, i, alignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding);
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}

/*
 * Text span carrying either a font-feature settings string (type 0) or a Typeface (any other
 * type), applied to the TextPaint both when drawing and when measuring, so both passes use the
 * same font settings. A value of the wrong class for its type fails with ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

    public final byte type;
    public final Object value;

    public FontSpan(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {

        switch (type) {
            case 0:
                tp.setFontFeatureSettings((String) value);
                break;
            default:
                tp.setTypeface((Typeface) value);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (type) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }
}

/*
 * Static wrappers over TextView calls that read or set relative compound drawables and set the
 * text locale.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    public static Drawable[] getRelativeDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    /**
     * The arguments named left and right fill the start and end positions of the relative setter.
     * Each drawable is sized to its intrinsic bounds.
     */
    public static void setRelativeDrawables(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void setLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }
}

/*
 * Shared constant defaults: a centered horizontal alignment, an alpha byte, several float sizes
 * and spacing, sp-based text measures, and a normal font weight.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public abstract class UiDefaults {
    public static final Alignment.Horizontal defaultStyle = Alignments.CENTER_HORIZONTALLY;
    public static final byte defaultAlpha = 5;
    public static final float defaultSmallSize = 12;
    public static final float defaultMediumSize = 8;
    public static final float defaultLargeSize = 24;
    public static final float defaultBorderWidth = 1;
    public static final float defaultSpacing = 8;
    /**
     * Both defaultPadding and defaultFontSize are built with I18nProvider.sp, so both carry sp
     * units.
     */
    public static final long defaultPadding = I18nProvider.sp(14);
    public static final FontWeight defaultShape = FontWeightValue.NORMAL;
    public static final long defaultFontSize = I18nProvider.sp(20);
    public static final long defaultLetterSpacing = I18nProvider.withAlpha(0.1f, 4294967296L);
}

/*
 * Thin holder (FontWeight.Companion's constants, as named by FontWeightValue's callers): hands on to
 * androidx.compose.ui.text.font.FontWeight (emphasized = SemiBold, heavy = ExtraBold, title = Bold).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds shared FontWeight constants as static fields; the private constructor keeps the class from
 * being instantiated, so callers read the fields directly.
 */
public final class FontWeightValue {
    private FontWeightValue() {}

    /**
     * NORMAL, normal and REGULAR all hold FontWeight.Normal (weight 400), so any of the three
     * gives the same weight.
     */
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight normal = FontWeight.Companion.getNormal();
    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    /**
     * semiBold, EMPHASIZED, emphasized and emphasis all hold SemiBold (600).
     */
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();
    /**
     * BOLD, bold, w and titleWeight all hold Bold (700).
     */
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight w = FontWeight.Companion.getBold();
    public static final FontWeight titleWeight = FontWeight.Companion.getBold();
    /**
     * The only ExtraBold (800) constant here.
     */
    public static final FontWeight HEAVY = FontWeight.Companion.getExtraBold();
}

/*
 * Thin holder (FontWeight's statics under R8's obfuscated name nx1): hands on to
 * androidx.compose.ui.text.font.FontWeight.Companion; the letters follow the companion's order
 * (... t Normal, u Medium, v SemiBold, w Bold, x ExtraBold, y Black).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class nx1 {
    private nx1() {}

    public static final FontWeight t = FontWeight.Companion.getNormal();
    public static final FontWeight u = FontWeight.Companion.getMedium();
    public static final FontWeight v = FontWeight.Companion.getSemiBold();
    public static final FontWeight w = FontWeight.Companion.getBold();
    public static final FontWeight y = FontWeight.Companion.getBlack();
}

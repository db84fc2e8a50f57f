/*
 * Mutable holder for text layout inputs plus a cached value and its bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class SessionState {
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle style;
    public Object cachedValue;
    public long cachedBits;
}

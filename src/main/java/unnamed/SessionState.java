/*
 * Mutable holder for text layout inputs plus a cached value and its bits.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class SessionState {
    public Density density;
    public LayoutDirection layoutDirection;
    public FontFamily.Resolver fontFamilyResolver;
    public TextStyle style;
    public Object cachedValue;
    public long cachedBits;
}

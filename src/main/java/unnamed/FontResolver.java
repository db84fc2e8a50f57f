/*
 * Written from its caller ScreenContentLambda (kind 16: the cache's resolver): resolves family, weight, style and synthesis to a typeface.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface FontResolver {
    ResolvedTypeface resolve(FontFamilySpec fontFamily, FontWeight fontWeight, int style, int synthesis);
}

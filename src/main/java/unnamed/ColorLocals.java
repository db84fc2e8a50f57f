/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): material3's LocalColorScheme (LocalColor holder).
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLORS = LocalColor.current;
}

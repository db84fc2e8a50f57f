/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): material3's LocalTypography (LocalTypography holder).
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = LocalTypography.current;

    /** DetailScreenLambda's name for LOCAL_TYPOGRAPHY. */
    public static final ProvidableCompositionLocal<Typography> local = LOCAL_TYPOGRAPHY;
}

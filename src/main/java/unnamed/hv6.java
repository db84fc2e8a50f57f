/*
 * Thin holder under the obfuscated name hv6: material3's LocalTypography, the composition local that
 * composer.consume(...) reads.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class hv6 {
    private hv6() {
    }

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}

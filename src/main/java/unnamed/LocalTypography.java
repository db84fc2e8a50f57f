/*
 * Thin holder under the obfuscated name LocalTypography: material3's LocalTypography, the composition local that
 * composer.consume(...) reads.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds seven static fields, each set once when the class loads from
 * TypographyKt.getLocalTypography(), so callers can read material3's typography local under
 * whichever name they use. Consuming any of them in a composition gives the Typography provided
 * above that point, or the local's own default when nothing provides one.
 */
public final class LocalTypography {
    /**
     * The constructor is private and empty, so no instance is made and all use goes through the
     * static fields.
     */
    private LocalTypography() {
    }

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> CURRENT = TypographyKt.getLocalTypography();

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> KEY = TypographyKt.getLocalTypography();

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.getLocalTypography();

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> current = TypographyKt.getLocalTypography();

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();

    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
}

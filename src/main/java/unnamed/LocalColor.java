/*
 * Thin holder under the obfuscated name LocalColor: material3's LocalColorScheme, the composition local that
 * composer.consume(...) reads.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds seven static fields, each set once when the class loads from
 * ColorSchemeKt.getLocalColorScheme(), so callers can read material3's colour-scheme local under
 * whichever name they use. Consuming any of them in a composition gives the ColorScheme provided
 * above that point, or the local's own default when nothing provides one.
 */
public final class LocalColor {
    /**
     * The constructor is private and empty, so no instance is made and all use goes through the
     * static fields.
     */
    private LocalColor() {
    }

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> CURRENT = ColorSchemeKt.getLocalColorScheme();

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> KEY = ColorSchemeKt.getLocalColorScheme();

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> current = ColorSchemeKt.getLocalColorScheme();

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> key = ColorSchemeKt.getLocalColorScheme();

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> local = ColorSchemeKt.getLocalColorScheme();

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> localColor = ColorSchemeKt.getLocalColorScheme();
}

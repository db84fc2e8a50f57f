/*
 * Thin holder under the obfuscated name yi0: material3's LocalColorScheme, the composition local that
 * composer.consume(...) reads.
 * e and d read a colour by its ColorSchemeKeyTokens entry, which R8's enum unboxing passes as
 * ordinal + 1 (11 = OnPrimaryContainer, 18 = OnSurface, 24 = Outline, 35 = Surface, 39 =
 * SurfaceContainerHighest, as in SwitchDefaults / RadioButtonDefaults).
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

public final class yi0 {
    private yi0() {
    }

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /** ColorSchemeKeyTokens.getValue(composer): the current colour scheme's colour for a token. */
    public static long e(int token, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer, 6);
    }

    /** colorScheme.fromToken(token). */
    public static long d(ColorScheme colorScheme, int token) {
        return ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}

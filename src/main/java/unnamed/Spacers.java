/*
 * Thin holder under the name Spacers (StyledTextLambda variant 5): spacer hands on to
 * androidx.compose.foundation.layout.SpacerKt.Spacer, called (composer, modifier) with $changed dropped (0).
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** SettingsScreen's gaps: Spacer(modifier). */
    public static void e(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}

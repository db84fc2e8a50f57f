/*
 * Thin holder (R8's merged SpacerKt and neighbours under the obfuscated name x43): e hands on to
 * androidx.compose.foundation.layout.SpacerKt.Spacer (called (composer, modifier), $changed dropped: 0);
 * p is Long.hashCode.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class x43 {
    private x43() {}

    /** Spacer(modifier). */
    public static void e(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Long.hashCode(value). */
    public static int p(long value) {
        return Long.hashCode(value);
    }
}

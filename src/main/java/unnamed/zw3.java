/*
 * Thin holder (Modifier.Companion under the obfuscated name zw3): r is the empty chain start
 * androidx.compose.ui.Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class zw3 {
    private zw3() {}

    public static final Modifier r = Modifier.Companion;
}

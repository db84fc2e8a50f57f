/*
 * Thin holder under the obfuscated name mw3: r is material3's MinimumInteractiveModifier, the element the
 * inlined Modifier.minimumInteractiveComponentSize() appends (jb6, the clickable Surface's content lambda).
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.Modifier;

public final class mw3 {
    private mw3() {
    }

    /** MinimumInteractiveModifier. */
    public static final Modifier r = MinimumInteractiveModifier.INSTANCE;
}

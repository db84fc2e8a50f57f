/*
 * Thin holder under the obfuscated name tk2: a is material3's LocalMinimumInteractiveComponentSize, read
 * by jb6 (the clickable Surface's content lambda) in the inlined minimumInteractiveComponentSize.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.InteractiveComponentSizeKt;

public final class tk2 {
    private tk2() {
    }

    /** LocalMinimumInteractiveComponentSize. */
    public static final ProvidableCompositionLocal a = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();
}

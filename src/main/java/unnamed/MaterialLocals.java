/*
 * Thin holder: hands on material3's composition locals that Kotlin code cannot name (the Kotlin
 * declaration of LocalColorScheme is internal; its getter is public in the bytecode).
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class MaterialLocals {
    private MaterialLocals() {
    }

    /** material3's LocalColorScheme. */
    public static ProvidableCompositionLocal<ColorScheme> colorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }
}

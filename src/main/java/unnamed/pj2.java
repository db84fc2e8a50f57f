/*
 * Thin holder under the obfuscated name pj2 (an R8 grab-bag): P is the star icon its caller draws on
 * favourite channels, material-icons-core's Icons.Filled.Star.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class pj2 {
    private pj2() {
    }

    /** Icons.Filled.Star. */
    public static ImageVector P() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}

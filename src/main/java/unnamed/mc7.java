/*
 * Thin holder under the obfuscated name mc7: s is the icon a channel tile shows while it has no logo
 * (handed to ItemCardKt.logoImage as its placeholder). The icon's own builder is not in the decompile;
 * material-icons-core's Icons.Filled.PlayArrow stands in for it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class mc7 {
    private mc7() {
    }

    /** The channel placeholder icon. */
    public static ImageVector s() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}

/*
 * Thin holder under the name MenuIcons (StyledTextLambda variant 5, the icon before a row's text): the icon's
 * builder is not in the decompile, so material-icons-core's Icons.AutoMirrored.Filled.List stands in for it
 * (read from the getter's name getListIcon).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MenuIcons {
    private MenuIcons() {
    }

    /** Stand-in: Icons.AutoMirrored.Filled.List. */
    public static ImageVector getListIcon() {
        return ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }
}

/*
 * Written from its caller (ContentScreen kind 1, the Series grid's empty state): the empty grid's icon. Placeholder
 * art: material's core Home icon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class HomeIcons {
    private HomeIcons() {
    }

    public static ImageVector getEmptyIcon() {
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }
}

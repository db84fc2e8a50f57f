/*
 * Thin holder under the name ChannelListContent uses for its icons: searchIcon is material-icons-core's Search.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconSet {
    private IconSet() {
    }

    public static ImageVector searchIcon() {
        return CursorUtil.l();
    }
}

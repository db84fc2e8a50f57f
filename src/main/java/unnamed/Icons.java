/*
 * Written from its caller (PlayerScreen's play/pause button while playing): the pause icon. Material's core icons
 * hold no pause art, so Menu (parallel bars) stands in as a plain placeholder.
 */
package unnamed;

import androidx.compose.material.icons.filled.MenuKt;

public final class Icons {
    private Icons() {
    }

    public static InfoItem pauseIcon() {
        return new InfoItem(MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}

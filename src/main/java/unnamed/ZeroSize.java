/*
 * Written from its caller (AvatarRenderer.drawAvatar's defaulted modifier, `ZeroSize.none`): the empty Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ZeroSize {
    public static final Modifier none = Modifier.Companion;

    private ZeroSize() {
    }
}

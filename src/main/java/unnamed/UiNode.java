/*
 * Written from its caller SettingsScreen (UiNode.d.getClass(), before its nodes are made; see SettingsSectionsJoins.kt):
 * ComposeUiNode.Companion, which Kotlin code cannot name.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode {
    private UiNode() {
    }

    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;
}

/*
 * Written from its caller (PlayerScreen reads ComposeUiNode.COMPANION before taking the node factory, a
 * leftover of R8's null check): the real androidx.compose.ui.node.ComposeUiNode.Companion.
 */
package unnamed;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION =
            androidx.compose.ui.node.ComposeUiNode.Companion;
}

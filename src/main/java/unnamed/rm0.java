/*
 * Thin holder under the obfuscated name rm0: ComposeUiNode.Companion, which the inlined Layout bodies
 * read (and null-check with getClass()) before fetching the node constructor and updaters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class rm0 {
    private rm0() {
    }

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;
}

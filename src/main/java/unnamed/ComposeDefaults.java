/*
 * Thin holder under the obfuscated name ComposeDefaults: ComposeUiNode.Companion, which the inlined Layout bodies
 * read (and null-check with getClass()) before fetching the node constructor and updaters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion defaults = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}

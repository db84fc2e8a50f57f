/*
 * Written from its callers (AvatarRenderer and others declare ComposeNodeKeys' node constructor under this name):
 * the ComposeUiNode constructor that composer.createNode takes; ComposeApplier is one.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<ComposeUiNode> {
    /** ComposeUiNode.Companion, which the inlined Layout bodies null-check (as NodeFactory.COMPANION). */
    Object COMPANION = ComposeUiNode.Companion;
}

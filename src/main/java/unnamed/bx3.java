/*
 * Written from its caller (MediaUiHelpers2.computeOutlineBounds: node.r.E tells whether the node is attached,
 * p97.d0(node, 8) finds its coordinator): a semantics node as read there, over its ui Modifier.Node; r is that
 * node as read, E whether it is attached.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class bx3 {
    public final Outer r;

    public bx3(Modifier.Node node) {
        r = new Outer(node);
    }

    /** The node's outer Modifier.Node; E reads isAttached. */
    public static final class Outer {
        public final Modifier.Node node;
        public final boolean E;

        Outer(Modifier.Node node) {
            this.node = node;
            this.E = node.isAttached();
        }
    }
}

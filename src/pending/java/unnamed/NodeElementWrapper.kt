/*
 * Compose modifier element that wraps a NodeSource in a NodeImpl. Update re-points the existing
 * node, and equality means the same source instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class NodeElementWrapper(
    val node: NodeSource,
) : ModifierNodeElement<NodeImpl>() {
    override fun create(): NodeImpl = NodeImpl(node)
    override fun update(node: NodeImpl) { node.node = this.node }
    override fun hashCode(): Int = node.hashCode()
    override fun equals(other: Any?): Boolean = other is NodeElementWrapper && node === other.node
}

/*
 * Hands out the modifier node held by the given SiblingNode and treats two elements as equal only
 * when they are the same instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ModifierNodeRef(val node: SiblingNode) :
    ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode = node.modifierNode

    override fun update(node: ModifierNode) {
        node as ElementNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return node.modifierNode.hashCode()
    }
}

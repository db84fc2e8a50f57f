/*
 * Wraps one value for its node. Equality and hashing follow the value's own equals and hashCode,
 * so an equal new value leaves the node untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that wraps a [ModifierValue].
 */
internal class ValueModifierElement(
    val value: ModifierValue,
) : ModifierNodeElement<ValueModifierNode>() {

    override fun create(): ValueModifierNode {
        val node = ValueModifierNode()
        node.value = value
        return node
    }

    override fun update(node: ValueModifierNode) {
        // On a real change, the node releases what it holds for the old value before it takes the
        // new one.
        if (node.value != value) {
            node.releaseCurrent()
            node.value = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueModifierElement) return false
        if (other.value != value) return false
        return true
    }

    override fun hashCode() = value.hashCode() * 31
}

/*
 * Carries two optional click callbacks into a DualTargetNode: create builds a node that holds
 * both, and update writes them into an existing node. Compose calls update only when a new element
 * is unequal to the old one, so identity of the callbacks decides when a node is refreshed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class DualTargetElement(
    val first: ClickCallback?,
    val second: ClickCallback?,
) : ModifierNodeElement<DualTargetNode>() {
    override fun create(): DualTargetNode = DualTargetNode().apply {
        firstCallback = first
        secondCallback = second
    }

    override fun update(node: DualTargetNode) {
        node.firstCallback = first
        node.secondCallback = second
    }

    // Callbacks are compared by identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DualTargetElement) return false
        if (first !== other.first) return false
        return second === other.second
    }

    /**
     * Equal elements hold the same callback objects, so combining their hashes as first * 31 +
     * second stays consistent with equals.
     */
    override fun hashCode(): Int {
        val result = (first?.hashCode() ?: 0) * 31
        return result + (second?.hashCode() ?: 0)
    }
}

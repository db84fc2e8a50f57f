/*
 * Attaches a callback to a ValueNode and resets the node's packed value to the same sentinel on
 * creation and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 值节点元素
 * @param target 回调
 */
internal class ValueNodeElement(
    private val target: (Any?) -> Unit
) : ModifierNodeElement<ValueNode>() {

    override fun create(): ValueNode {
        return ValueNode().apply {
            this.target = this@ValueNodeElement.target
            // 高低 32 位均为 Int.MIN_VALUE
            this.value = -9223372034707292160L
        }
    }

    override fun update(node: ValueNode) {
        node.target = target
        node.value = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        // Uses reference identity, so a newly created lambda makes two elements unequal even when
        // its body is the same.
        return target === other.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

}

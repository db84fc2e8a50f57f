/*
 * Wraps one nullable key as a modifier element: create builds a StateKeyNode from it, and update
 * passes the key to an existing node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class StateKey(
    @JvmField val key: MutableInteractionSource?
) : ModifierNodeElement<StateKeyNode>() {
    override fun create(): StateKeyNode {
        return StateKeyNode(key)
    }

    override fun update(node: StateKeyNode) {
        node.update(key)
    }

    override fun equals(other: Any?): Boolean {
        val thisKey = key
        if (this !== other) {
            if (other !is StateKey) {
                return false
            }
            val otherKey = other.key
            if (thisKey != otherKey) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        val thisKey = key
        // Equality and hash use only the key; a null key hashes to 0, which matches two null keys
        // comparing equal.
        return thisKey?.hashCode() ?: 0
    }
}

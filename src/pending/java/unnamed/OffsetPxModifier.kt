/*
 * Supplies a node whose offset comes from a Density lambda, with right-to-left awareness always
 * on. Equality compares the lambda by identity, so a new lambda instance counts as a change even
 * if it computes the same offset.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.layout.OffsetPxNode

/**
 * A [ModifierNodeElement] that offsets the content in pixels.
 */
internal class OffsetPxModifier(
    val offset: (Density) -> IntOffset,
) : ModifierNodeElement<OffsetPxNode>() {
    override fun create(): OffsetPxNode {
        val node = OffsetPxNode()
        node.offset = offset
        node.rtlAware = true
        return node
    }

    override fun update(node: OffsetPxNode) {
        // The layer is invalidated before the new values are stored, and only when the lambda
        // identity differs or the node's flag was off.
        if (node.offset !== offset || !node.rtlAware) {
            requireNode(node).invalidateLayer(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        // The constant true mirrors the fixed rtlAware flag reported by toString.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}

/*
 * Compose modifier element that creates an AlignmentModifierNode carrying an Alignment and copies
 * that alignment into an existing node on update. Equality and hashing depend only on the
 * alignment. Elements with equal alignments therefore compare equal, letting Compose skip update,
 * while a different alignment updates the existing node in place.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement

private class KeyedNode(private val key: Alignment) : ModifierNodeElement<AlignmentModifierNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else if (other is KeyedNode) {
            return this.key == other.key
        }
        else {
            return false
        }
    }

    override fun create(): AlignmentModifierNode {
        val node = AlignmentModifierNode()
        node.alignment = this.key
        return node
    }

    override fun update(node: AlignmentModifierNode) {
        node.alignment = this.key
    }

    override fun hashCode(): Int {
        // Combines the alignment's hash with a constant, which keeps it consistent with equals.
        return this.key.hashCode() * 31 + false.hashCode()
    }
}

/*
 * A stateless modifier element that builds a new UnitSerializerNode on each create and has nothing
 * to pass on in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object UnitSerializer : ModifierNodeElement<UnitSerializerNode>() {

    override fun create(): UnitSerializerNode {
        return UnitSerializerNode()
    }

    override fun update(node: UnitSerializerNode) {}

    /**
     * As an object it has one instance, so identity equality matches the fixed hash code.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return -659549572
    }
}

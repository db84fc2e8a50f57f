/*
 * Compose modifier element that stores a layout id on a LayoutIdNode, setting it on create and
 * replacing it on update. Equality and hashing rest on the id alone, so an element with an equal
 * id leaves the existing node untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutIdElement(val layoutId: Any) :
    ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode =
        LayoutIdNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        return this.layoutId == other.layoutId
    }

    override fun toString() = "LayoutIdElement(layoutId=$layoutId)"
}

/*
 * A Compose modifier element that installs one PaintSource into a PointerHoverIconNode, with
 * overrideDescendants fixed at false as its equals, hashCode and toString reflect.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class PointerHoverIconElement(
    private val icon: PaintSource,
) : ModifierNodeElement<PointerHoverIconNode>() {

    override fun create(): PointerHoverIconNode {
        return PointerHoverIconNode(icon, null)
    }

    override fun update(node: PointerHoverIconNode) {
        // Only a changed icon is written, which avoids needless work on recomposition.
        if (node.config != icon) {
            node.config = icon
            // A relayout is requested only when the node's defaultSource flag is set; otherwise
            // the new icon is stored without that request.
            if (node.defaultSource) {
                node.requestRelayout()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false

        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        return icon.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String =
        "PointerHoverIconModifierElement(" +
            "icon=$icon, " +
            "overrideDescendants=false)"
}

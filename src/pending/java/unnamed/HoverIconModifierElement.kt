/*
 * Describes a hover-icon modifier node whose default source is always IconDefaults.lowMemoryIcon
 * and whose config is the given touch-bounds expansion. create builds a fresh node, and update
 * reuses an existing one, changing the source only when it differs.
 */
package unnamed

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.node.ModifierNodeElement

/**
 * 悬停图标修饰符元素
 * @param icon 触摸边界扩展
 */
class HoverIconModifierElement(
    private val icon: TouchBoundsExpansion?
) : ModifierNodeElement<HoverIconModifierNode>() {

    override fun create(): HoverIconModifierNode {
        return HoverIconModifierNode(
            defaultSource = IconDefaults.lowMemoryIcon,
            config = icon
        )
    }

    override fun update(node: HoverIconModifierNode) {
        // A changed source requests relayout only while the node is pending. Config is replaced on
        // every update, even when it is equal.
        if (node.defaultSource != IconDefaults.lowMemoryIcon) {
            node.defaultSource = IconDefaults.lowMemoryIcon
            if (node.pending) {
                node.requestRelayout()
            }
        }
        node.config = icon
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverIconModifierElement) return false
        return IconDefaults.lowMemoryIcon == IconDefaults.lowMemoryIcon &&
            icon == other.icon
    }

    override fun hashCode(): Int {
        // Only the icon varies between instances because the first two terms are constant, and a
        // null icon contributes 0.
        var result = IconDefaults.lowMemoryIcon.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(" +
            "icon=${IconDefaults.lowMemoryIcon}, " +
            "overrideDescendants=false, " +
            "touchBoundsExpansion=$icon" +
            ")"
    }

}

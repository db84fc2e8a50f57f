/*
 * A singleton modifier element that creates a new DefaultStateNode and never updates it. Equality
 * is by identity, and the hash is fixed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object DefaultState : ModifierNodeElement<DefaultStateNode>() {
    override fun create(): DefaultStateNode = DefaultStateNode()

    override fun update(node: DefaultStateNode) = Unit

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1739042953
}

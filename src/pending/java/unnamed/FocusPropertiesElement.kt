/*
 * Compose modifier element that creates a FocusPropertiesNode holding scope and gives the current
 * scope to an existing node on update.
 */
package unnamed

import androidx.compose.ui.focus.FocusPropertiesNode

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusPropertiesElement(
    val scope: FocusPropertiesHolder,
) : ModifierNodeElement<FocusPropertiesNode>() {
    override fun create(): FocusPropertiesNode =
        FocusPropertiesNode().also {
            it.scope = scope
        }

    override fun update(node: FocusPropertiesNode) {
        node.scope = scope
    }

    override fun hashCode(): Int = scope.value.hashCode()

    /**
     * Equality decides whether Compose keeps the node and calls update instead of creating a new
     * one.
     */
    override fun equals(other: Any?): Boolean = this === other || other is FocusPropertiesElement && this.scope == other.scope

    override fun toString(): String = "FocusPropertiesElement(scope=$scope)"
}

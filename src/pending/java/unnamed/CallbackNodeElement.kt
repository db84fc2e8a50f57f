/*
 * Compose modifier element that creates a CallbackNode holding callback and gives the callback to
 * an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(
    val callback: NodeCallback,
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode =
        CallbackNode().also {
            it.callback = callback
        }

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    /**
     * Equality uses callback identity, so a new callback instance counts as a changed element.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CallbackNodeElement && this.callback === other.callback
}

/*
 * A private Compose modifier element that hands a ClickCallback to a
 * DisplayingDisappearingItemsNode, setting it on creation and swapping it on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class DisplayingDisappearingItemsElement(
    val animator: ClickCallback,
) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create(): DisplayingDisappearingItemsNode {
        return DisplayingDisappearingItemsNode().apply {
            animator = this@DisplayingDisappearingItemsElement.animator
        }
    }

    override fun update(node: DisplayingDisappearingItemsNode) {
        if (node.animator != animator) {
            // A differing animator is swapped in only while animatorHost is enabled; otherwise the
            // node keeps its old one.
            if (node.animatorHost.enabled) {
                // cancel the previous animator and clear its reference before replacing it
                node.animator.cancel()
                node.animator.second = null
                node.animator = animator
            }
        }
    }
}

/*
 * Written from its callers (MediaUiHelpers2.invalidateMeasure(node), called by the pending StateUpdater,
 * BackgroundElement and AlignedLayoutElement nodes): R8's name for ui's LayoutModifierNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

public interface kq5 extends LayoutModifierNode {
}

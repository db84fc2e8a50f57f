/*
 * Compose modifier element that turns elevation, shape, clip and two shadow colours into a
 * BlockGraphicsLayerModifier, whose layer block is a ShadowLayerCallback built over this element.
 * Compose compares the old and new elements with equals and hashCode to decide whether to call
 * update on the existing node. For that reason, all five fields take part in both.
 */
package unnamed

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.unit.Dp

class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : ModifierNodeElement<BlockGraphicsLayerModifier>() {
    override fun create() = BlockGraphicsLayerModifier(ShadowLayerCallback(this, 15))

    override fun update(node: BlockGraphicsLayerModifier) {
        // A fresh callback is built because it captures this element's current values, and without
        // this step the node would keep drawing with the old ones.
        val block = ShadowLayerCallback(this, 15)
        node.layerBlock = block
        // an attached node also pushes the new block to its layout coordinator
        if (node.node.isAttached) {
            // When the layout coordinator has no wrapped coordinator, only the stored block
            // changes.
            node.requireCoordinator(Nodes.Layout).wrapped?.updateLayerBlock(block, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        if (elevation != other.elevation) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientColor != other.ambientColor) return false
        if (spotColor != other.spotColor) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the usual 31-multiplier scheme over the same five fields that equals
        // compares, so equal elements always hash alike.
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String = "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, " +
        "clip=$clip, ambientColor=$ambientColor, spotColor=$spotColor)"
}

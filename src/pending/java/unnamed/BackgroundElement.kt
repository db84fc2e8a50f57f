package unnamed

import androidx.compose.foundation.BackgroundNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Size

private class BackgroundElement(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val shape: Shape
) : ModifierNodeElement<BackgroundNode>() {
    override fun create(): BackgroundNode = BackgroundNode().also {
        it.color = color
        it.brush = brush
        it.alpha = 1f
        it.shape = shape
        it.size = Size.Unspecified
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = 1f
        if (node.shape != shape) {
            node.shape = shape
            node.invalidateMeasure()
        }
        node.invalidateDraw()
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + 1f.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = (other as? BackgroundElement)?.let {
        it.color == color && it.brush == brush && it.shape == shape
    } ?: false
}

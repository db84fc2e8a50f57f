/*
 * A Compose modifier element that carries a painter, an alignment and a content scale into a
 * ContentPainterNode, with alpha fixed at 1.0 and no color filter. create copies these fields into
 * a new node. update copies them onto an existing node, calls f73.x only when the intrinsic size
 * changed, and always calls x33.M afterwards. equals and hashCode cover the same fields.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement

class ContentPainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
) : ModifierNodeElement<ContentPainterNode>() {

    /**
     * Chains the fields with the usual multiplier of 31, painter first, then hands the constant
     * alpha to dq1.d.
     */
    override fun hashCode(): Int =
        dq1.d(
            1.0f,
            (contentScale.hashCode() + ((alignment.hashCode() + (painter.hashCode() * 31)) * 31)) * 31,
            31,
        )

    /**
     * The painter is compared by identity; alignment and content scale are compared with equals.
     */
    override fun equals(other: Any?) =
        this === other || (other is ContentPainterElement &&
                painter === other.painter &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                1.0f.compareTo(1.0f) == 0)

    override fun toString() = buildString {
        append("ContentPainterElement(painter=")
        append(painter)
        append(", alignment=")
        append(alignment)
        append(", contentScale=")
        append(contentScale)
        append(", alpha=")
        append(1.0f)
        append(", colorFilter=")
        append(null)
        append(')')
    }

    override fun create(): ContentPainterNode {
        val node = ContentPainterNode()
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = 1.0f
        return node
    }

    override fun update(node: ContentPainterNode) {
        // This must run before node.painter is overwritten, because it reads the node's previous
        // painter.
        val sameIntrinsicSize = node.painter.intrinsicSize == painter.intrinsicSize
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = 1.0f
        if (!sameIntrinsicSize) {
            f73.x(node)
        }
        x33.M(node)
    }
}

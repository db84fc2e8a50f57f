/*
 * Describes a node that draws a painter. create builds a PainterDrawNode from the element's
 * painter, alignment, alpha and color filter, and update copies the same values onto an existing
 * node. sizeToIntrinsics is always true and contentScale is always ContentScaleOptions.preset. So
 * equals compares only the four constructor values, while hashCode and toString also include the
 * fixed ones. update asks for a new measurement only when the node's size can change, but it
 * always invalidates drawing.
 */
package unnamed

internal class PainterElement(
    val painter: PaintSource,
    val alignment: AlignmentSpec,
    val alpha: Float,
    val colorFilter: TintFilter?,
) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PainterElement) {
                if (CommonUtils.areEqual(painter, other.painter)
                    && CommonUtils.areEqual(alignment, other.alignment)
                    && java.lang.Float.compare(alpha, other.alpha) == 0
                    && CommonUtils.areEqual(colorFilter, other.colorFilter)
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun create(): ElementNode {
        val node = PainterDrawNode()
        node.painter = this.painter
        node.sizeToIntrinsics = true
        node.alignment = this.alignment
        node.contentScale = ContentScaleOptions.preset
        node.alpha = this.alpha
        node.colorFilter = this.colorFilter
        return node
    }

    override fun update(node: ElementNode) {
        val painterNode = node as PainterDrawNode
        // Computed before the painter is replaced, from the old and new intrinsic sizes. Swapping
        // two 24x24 painters skips re-measuring, while a 24x24 to 48x48 swap, or a node whose
        // sizeToIntrinsics was false, forces it.
        val invalidateSize = !(painterNode.sizeToIntrinsics
            && SizeUtil.sameSize(painterNode.painter.intrinsicSize(), this.painter.intrinsicSize()))
        painterNode.painter = this.painter
        painterNode.sizeToIntrinsics = true
        painterNode.alignment = this.alignment
        painterNode.contentScale = ContentScaleOptions.preset
        painterNode.alpha = this.alpha
        painterNode.colorFilter = this.colorFilter
        if (invalidateSize) {
            LayoutInvalidation.invalidateMeasurement(painterNode)
        }
        // Drawing is always invalidated, because alpha, the filter or the painter may have changed
        // even when the size did not.
        DrawInvalidation.invalidateDraw(painterNode)
    }

    override fun hashCode(): Int {
        var result = HashUtils.mixBoolean(this.painter.hashCode() * 31, 31, true) // sizeToIntrinsics = true
        result = (this.alignment.hashCode() + result) * 31
        result = (ContentScaleOptions.preset.hashCode() + result) * 31
        // alpha is folded in by FloatHashes.combine. A null colorFilter adds 0, in line with
        // equals treating two null filters as equal.
        result = FloatHashes.combine(alpha, result, 31)
        val colorFilter = this.colorFilter
        result += colorFilter?.hashCode() ?: 0
        return result
    }

    override fun toString(): String =
        ("PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + ContentScaleOptions.preset + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")")
    
}

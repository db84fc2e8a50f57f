/*
 * Border modifier element holding a width, brush and shape. g builds a fresh n30 node from them,
 * and h updates an existing node by copying only the fields that differ. Each copied field
 * invalidates the node's draw cache, and a shape change also passes the node to MediaUiHelpers2.v.
 * equals and hashCode use the same three values, so equal elements let a node be reused.
 */
package unnamed

class BorderModifierElement(private val width: Float, private val brush: g50, private val shape: yw5) : gx3<n30>() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BorderModifierElement) {
                // Width is compared with ua1.b rather than plain float equality.
                if (ua1.b(this.width, other.width) && this.brush == other.brush && this.shape == other.shape) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun g(): n30 {
        return n30(this.width, this.brush, this.shape)
    }

    override fun h(node: n30) {
        val currentWidth = node.I
        val drawCache = node.L
        if (!ua1.b(currentWidth, this.width)) {
            node.I = this.width
            drawCache.W0()
        }
        val currentBrush = node.J
        if (currentBrush != this.brush) {
            node.J = this.brush
            drawCache.W0()
        }
        val currentShape = node.K
        // Only a shape change also calls MediaUiHelpers2.v; width or brush changes only redraw.
        if (currentShape != this.shape) {
            node.K = this.shape
            drawCache.W0()
            MediaUiHelpers2.v(node)
        }
    }

    override fun hashCode(): Int = ((java.lang.Float.hashCode(this.width) * 31 + this.brush.hashCode()) * 31 + this.shape.hashCode())

    override fun toString(): String = "BorderModifierNodeElement(width=" + ua1.c(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")"
}

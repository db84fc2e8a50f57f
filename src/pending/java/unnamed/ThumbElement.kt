package unnamed

/**
 * Element for the thumb.
 */
private class ThumbElement(
    val interactionSource: sk2,
    val checked: Boolean
) : gx3() {
    override fun g(): bx3 {
        val node = ak6()
        node.F = interactionSource
        node.G = checked
        // K and L start as NaN, which keeps the checks in h from filling J and I.
        node.K = Float.NaN
        node.L = Float.NaN
        return node
    }

    override fun h(bx: bx3) {
        val node = bx as ak6
        node.F = interactionSource
        // f73.x runs only when checked flips, and the comparison must read G before it is
        // overwritten.
        if (node.G != checked) {
            f73.x(node)
        }
        node.G = checked
        if (node.J == null && !node.L.isNaN()) {
            node.J = x33.c(node.L)
        }
        if (node.I == null && !node.K.isNaN()) {
            node.I = x33.c(node.K)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        return interactionSource == other.interactionSource && checked == other.checked
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked)"
    }
}

/*
 * Node element that builds a bg6 from its four fields in g and, in h, rebinds an existing node to
 * the current holder. The old holder's r is cleared, the new holder points at the node, and the
 * new holder's s mirrors bg.E as Attached or Detached.
 */
package unnamed

private class StateNodeElement(
    val holder: hc4,
    val side: fh6,
    val direction: gh6,
    val shape: cs0,
) : gx3<bx3>() {

    override fun g(): bx3 {
        return bg6(holder, side, direction, shape)
    }

    override fun h(bx: bx3) {
        val bg = bx as bg6
        // Clearing the previous holder first leaves only one holder pointing at this node.
        bg.H.r = null
        bg.H = holder
        holder.r = bg
        holder.s = if (bg.E) kl6.Attached else kl6.Detached
        bg.I = side
        bg.J = direction
        bg.K = shape
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false
        // Reference comparison, so distinct but equal-looking instances count as changed and lead
        // to h.
        return holder === other.holder && side === other.side && direction === other.direction && shape === other.shape
    }

    override fun hashCode(): Int {
        var result = holder.hashCode() * 31
        result = (side.hashCode() + result) * 31
        result = (direction.hashCode() + result) * 31
        return shape.hashCode() + result
    }
}

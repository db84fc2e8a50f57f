/*
 * Builds a yl5 scroll node holding state, orientation, enabled flag, behavior, source, spec,
 * reverse direction and effect. On update it hands all eight values to the node's b1 in one call.
 * equals and hashCode cover the same eight values.
 */
package unnamed

/**
 * Modifier element that creates a [yl5] node and passes its settings on update.
 */
private class ScrollableElement(
    val effect: gj?,
    val spec: b50?,
    val behavior: ts1?,
    val source: u24?,
    val orientation: me4,
    val state: km5,
    val enabled: Boolean,
    val reverseDirection: Boolean
) : gx3() {
    /**
     * The initial node is filled field by field, not through b1.
     */
    override fun g(): bx3 {
        val node = yl5()
        node.H = state
        node.I = orientation
        node.J = enabled
        node.K = behavior
        node.L = source
        node.M = spec
        node.N = reverseDirection
        node.O = effect
        return node
    }

    /**
     * b1 takes reverseDirection before enabled, which is the reverse of the constructor order.
     */
    override fun h(bx: bx3) {
        (bx as yl5).b1(effect, spec, behavior, source, orientation, state, reverseDirection, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so an instance of any subclass never equals this one.
        if (other == null || other.javaClass != ScrollableElement::class.java) return false
        other as ScrollableElement

        if (state != other.state) return false
        // orientation is compared by identity, so two equal but distinct me4 values would make the
        // elements differ.
        if (orientation !== other.orientation) return false
        if (enabled != other.enabled) return false
        if (behavior != other.behavior) return false
        if (source != other.source) return false
        if (spec != other.spec) return false
        if (reverseDirection != other.reverseDirection) return false
        if (effect != other.effect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // A constant false is mixed in, so it never changes the hash between instances.
        result = 31 * result + false.hashCode()
        result = 31 * result + (behavior?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (spec?.hashCode() ?: 0)
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + (effect?.hashCode() ?: 0)
        return result
    }
}

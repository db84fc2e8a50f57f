/*
 * Node element for a jm5: g builds the node from the five fields and h pushes the same fields into
 * an existing node through r1, always passing null for the three leading arguments.
 */
package unnamed

private class ContentNodeElement(
    val owner: km5,
    val mode: me4,
    val selected: Boolean,
    val enabled: Boolean,
    val extra: u24?,
) : gx3<bx3>() {

    override fun g(): bx3 {
        return jm5(null, null, null, extra, mode, owner, selected, enabled)
    }

    override fun h(bx: bx3) {
        (bx as jm5).r1(null, null, null, extra, mode, owner, selected, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeElement) return false
        // Owner and extra use equals, while mode must be the same instance.
        return owner == other.owner && mode === other.mode && selected == other.selected &&
            enabled == other.enabled && extra == other.extra
    }

    override fun hashCode(): Int {
        var result = owner.hashCode() * 31
        // Every field that equals compares feeds the hash, and a null extra contributes 0.
        val h = Hashing.combine(Hashing.combine((mode.hashCode() + result) * 961, 31, selected), 961, enabled)
        return (h + (extra?.hashCode() ?: 0)) * 31
    }
}

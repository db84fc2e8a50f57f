/*
 * Wraps r for gx3: g builds a b30 from it, h copies it into an existing b30, and two a30 are equal
 * only when they hold the same r instance.
 */
package unnamed

internal class a30(
    internal val r: e02,
) : gx3<b30>() {
    override fun g() = b30(r)

    override fun h(node: b30) {
        node.F = r

        if (node.r.E) {
            node.d0(2).G?.C1(r, true)
        }
    }

    override fun hashCode(): Int {
        return r.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is a30) {
            return false
        }
        return this.r === other.r
    }
}

/*
 * Wraps r for gx3: create builds a b30 from it, update copies it into an existing b30, and two a30 are equal
 * only when they hold the same r instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

internal class a30(
    internal val r: e02,
) : gx3<b30>() {
    override fun create() = b30(r as (androidx.compose.ui.graphics.GraphicsLayerScope) -> kotlin.Unit)

    override fun update(node: b30) {
        node.layerBlock = r as (androidx.compose.ui.graphics.GraphicsLayerScope) -> kotlin.Unit

        if (node.isAttached) {
            node.invalidateLayerBlock()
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

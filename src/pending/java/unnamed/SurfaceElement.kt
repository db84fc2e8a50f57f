/*
 * A node element that creates and updates a SurfaceNode from an enabled flag, alignment and
 * content-scale holders, a boolean, an optional semantic role and a callback. create passes these
 * values to the SurfaceNode constructor with fixed false and null arguments, then sets enabled.
 * update refreshes the node only when enabled actually changes, then reconfigures it with the same
 * fixed arguments. equals requires the exact class, compares the callback by identity and compares
 * the holders with areEqual.
 */
package unnamed

internal class SurfaceElement(
    val enabled: Boolean,
    val alignmentHolder: AlignmentHolder?,
    val listener: ContentScaleHolder?,
    val durationMs: Boolean,
    val modifier: SemanticRole?,
    val player: VoidCallback,
) : NodeElement() {
    override fun create(): ElementNode {
        val player = this.player
        val createNode = SurfaceNode(this.alignmentHolder, this.listener, false, this.durationMs, null, this.modifier, player)
        createNode.enabled = this.enabled
        return createNode
    }

    override fun update(node: ElementNode) {
        val surfaceNode = node as SurfaceNode
        val nodeEnabled = surfaceNode.enabled
        val enabled = this.enabled
        if (nodeEnabled != enabled) {
            surfaceNode.enabled = enabled
            // Refreshes only on a change: true to true skips this, while true to false refreshes
            // before configure runs.
            NodeRefresh.refresh(surfaceNode)
        }
        surfaceNode.configure(this.alignmentHolder, this.listener, false, this.durationMs, null, this.modifier, this.player)
    }

    override fun hashCode(): Int {
        val first = enabled.hashCode() * 31
        val withAlignment = (first + (alignmentHolder?.hashCode() ?: 0)) * 31
        val mixed = HashUtils.mixBoolean(
            HashUtils.mixBoolean((withAlignment + (listener?.hashCode() ?: 0)) * 31, 31, false),
            31,
            durationMs
        )
        // The role contributes its value's hash, or 0 when the role or its value is null. The
        // callback's hashCode is added last, without a further multiply.
        val withRole = (mixed + (modifier?.value?.hashCode() ?: 0)) * 31
        return player.hashCode() + withRole
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other != null) {
                val otherClass = other.javaClass
                if (SurfaceElement::class.java == otherClass) {
                    val element = other as SurfaceElement
                    if (enabled == element.enabled
                        && CommonUtils.areEqual(alignmentHolder, element.alignmentHolder)
                        && CommonUtils.areEqual(listener, element.listener)
                        && durationMs == element.durationMs
                        && CommonUtils.areEqual(modifier, element.modifier)
                        && player === element.player
                    ) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }
}

/*
 * A node element that always builds or resets a MaxIntrinsicNode with IntrinsicMode.Max and
 * enforceIncoming set to true, which makes every instance interchangeable. Equality therefore
 * depends on type alone, and the hash uses only these fixed values.
 */
package unnamed

internal class MaxIntrinsicElement : NodeElement() {
    override fun create(): ElementNode {
        val node = MaxIntrinsicNode()
        node.size = IntrinsicMode.Max
        node.enforceIncoming = true
        return node
    }

    override fun update(node: ElementNode) {
        val intrinsicNode = node as MaxIntrinsicNode
        intrinsicNode.size = IntrinsicMode.Max
        intrinsicNode.enforceIncoming = true
    }

    override fun hashCode(): Int {
        return IntrinsicMode.Max.hashCode() * 31 + java.lang.Boolean.hashCode(true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MaxIntrinsicElement
    }
}

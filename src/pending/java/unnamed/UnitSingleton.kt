/*
 * A stateless element: identity equality plus a constant hash make every use compare equal. update
 * only casts the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object UnitSingleton : ModifierNodeElement<ModifierNode>() {
    override fun equals(other: Any?): Boolean = other === this

    override fun create(): ModifierNode = UnitNode()

    override fun update(node: ModifierNode) {
        val unitNode = node as UnitNode
    }

    override fun hashCode(): Int = -1929324230
}

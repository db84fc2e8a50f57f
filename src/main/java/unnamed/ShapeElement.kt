/*
 * A modifier element that creates or refreshes an AspectRatioMeasurePolicy node. It copies shape
 * (the fill direction) into alignment and strength (the fraction) into ratio.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShapeElement(
    private val shape: Shape2,
    private val strength: Float
) : ModifierNodeElement<AspectRatioMeasurePolicy>() {
    override fun create(): AspectRatioMeasurePolicy {
        val node = AspectRatioMeasurePolicy()
        node.alignment = shape
        node.ratio = strength
        return node
    }

    override fun update(node: AspectRatioMeasurePolicy) {
        node.alignment = shape
        node.ratio = strength
    }

    override fun hashCode(): Int {
        var r = shape.hashCode()
        r = r * 31 + strength.hashCode()
        return r
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeElement) return false
        // shape is compared by identity, so an equal but distinct Shape2 counts as different, even
        // though hashCode uses its value hash.
        return shape === other.shape && strength == other.strength
    }
}

/*
 * Joins for AspectRatioMeasurePolicy, the first commit's copy of compose-foundation's FillNode (private
 * in Size.kt, so not reachable), and ShapeElement, its copy of FillElement:
 * - MeasuringNode: LayoutModifierNode, with measure taking the Constraints as the raw long Java can name.
 * - PackedResolution / ConstraintPacking: Constraints' getters and the Constraints(min, max, min, max) factory.
 * - EmptyLines: the empty alignment-line map; PlaceChildAction: the placement block (places the child at 0, 0).
 * - LayoutAxis / Shape2 are foundation-layout's Direction (Vertical, Horizontal, Both), internal, reached as
 *   FoundationElementJoins reaches its nodes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface MeasuringNode : LayoutModifierNode {
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}

object PackedResolution {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

object ConstraintPacking {
    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** Measurable.measure(Constraints), which Java cannot name. */
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable =
        measurable.measure(Constraints(constraints))
}

object EmptyLines {
    @JvmField val INSTANCE: Map<AlignmentLine, Int> = emptyMap()
}

class PlaceChildAction(private val placeable: Placeable, private val variant: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}

internal typealias Shape2 = androidx.compose.foundation.layout.Direction

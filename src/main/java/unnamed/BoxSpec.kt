// Written from its callers (PlayerScreen keeps BoxFactory.rowPolicy's result under this name before setting it on
// a row node): a row's measure policy, handed on to the real MeasurePolicy that RowKt.rowMeasurePolicy gives.
// Equal when the policies are equal, so an unchanged row policy is not set again on recomposition.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class BoxSpec(val policy: MeasurePolicy) : BoxBuilder0, MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxSpec && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

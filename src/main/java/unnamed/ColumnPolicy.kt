// Written from its callers (ContentScreen keeps BoxImpl.columnPolicy's result under this name before setting it on
// a column node): a column's measure policy, handed on to the real MeasurePolicy ColumnKt.columnMeasurePolicy gives.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class ColumnPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

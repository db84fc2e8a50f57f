// Written from its callers (PlayerScreen keeps ListItemRenderer.boxPolicy's result under this name before setting
// it on a box node): a box's measure policy, handed on to the real MeasurePolicy that
// BoxKt.maybeCachedBoxMeasurePolicy gives. Equal when the policies are equal.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class BoxLayoutPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxLayoutPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

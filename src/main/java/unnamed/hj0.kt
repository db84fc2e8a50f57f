// Written from its callers (ChannelScreens keeps RememberedState.columnPolicy's result under this name before setting it on a
// node; LIBRARY-MAP: a MeasurePolicy): the measure policy, handed on to the real one. Equal when the policies are.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class hj0(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is hj0 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

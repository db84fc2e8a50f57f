// Written from its callers (ChannelScreens keeps ListItemRenderer.policy's result under this name before setting it on a
// node; LIBRARY-MAP: a MeasurePolicy): the measure policy, handed on to the real one. Equal when the policies are.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class BoxPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxPolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}

// Written from its callers (ChannelScreens keeps RememberedState.columnPolicy's result under this name before setting it on a
// node; LIBRARY-MAP: a MeasurePolicy): the measure policy, handed on to the real one; a LayoutPolicy, the name the
// settings and add-source screens keep it under. Equal when the policies are.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class hj0(policy: MeasurePolicy) : LayoutPolicy(policy)

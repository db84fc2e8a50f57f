// Written from its callers (ChannelScreens' grid column and rows: 8 dp apart; LIBRARY-MAP: Arrangement.SpacedAligned,
// which is final): the arrangement Arrangement.spacedBy(space.dp) builds, handed on to it.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class ShapeConfig(space: Float, rtlMirror: Boolean, alignment: ShapeHolder) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

// Written from its caller (ContentScreen's grids: PaddingSpec(12f, 12f, 12f, 12f) as the content padding):
// PaddingValues(start, top, end, bottom) in dp, handed on to the real PaddingValues.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

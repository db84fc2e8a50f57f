// Written from its caller (ChannelScreens keeps n60.A, the bottom-centre alignment of a cell's button bar, under
// this name): a box alignment, handed on to the real one.
package unnamed

import androidx.compose.ui.Alignment

class BoxAlignment(alignment: Alignment) : Alignment by alignment

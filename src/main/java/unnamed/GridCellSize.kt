/*
 * Written from its caller ChannelListPanel (new GridCellSize(160f), the channel grid's columns): adaptive columns at
 * least that many dp wide.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class GridCellSize(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

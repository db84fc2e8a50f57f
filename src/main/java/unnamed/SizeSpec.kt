// Written from its caller (ContentScreen's grids: SizeSpec(105f) as the grid's columns): GridCells.Adaptive with
// that minimum cell size in dp, handed on to the real GridCells.Adaptive.
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class SizeSpec(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

// Written from its caller ScreenContentLambda (kind 12: new FieldHeight(56f) as the columns of a LazyVerticalGrid): foundation's
// GridCells.Adaptive with the given minimum cell size in dp.
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class FieldHeight(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

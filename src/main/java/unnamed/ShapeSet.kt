// Written from its caller (PlayerScreen keeps ColorScheme.START under this name for its rows): a row's
// horizontal arrangement, handed on to the real one.
package unnamed

import androidx.compose.foundation.layout.Arrangement

class ShapeSet(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

// Written from its callers (ChannelScreens' grid, label and bar backgrounds): the default background shape,
// foundation's RectangleShape (what background(color) uses when no shape is given).
package unnamed

import androidx.compose.ui.graphics.RectangleShape

object ItemCard {
    @JvmField val defaultShape: ShapeSpec = ShapeSpec(RectangleShape)
}

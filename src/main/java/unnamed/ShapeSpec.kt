// Written from its callers (ChannelScreens' backgrounds: ItemCard.defaultShape): a shape, handed on to the real
// one.
package unnamed

import androidx.compose.ui.graphics.Shape

class ShapeSpec(shape: Shape) : Shape by shape

// Written from its callers (ChannelScreens' grid, label and bar backgrounds): the default background shape,
// foundation's RectangleShape (what background(color) uses when no shape is given). draw: ContentItemRenderer's list entry.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape

object ItemCard {
    @JvmField val defaultShape: ShapeSpec = ShapeSpec(RectangleShape)

    /** ContentItemRenderer kind 0: a list entry as a clickable card with its label. */
    @JvmStatic
    fun draw(item: ListItem, onClick: ClickAction, composer: Composer, changed: Int) {
        ContentItemCards.card(onClick, composer, item.label)
    }
}

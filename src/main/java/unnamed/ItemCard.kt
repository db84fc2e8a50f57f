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

    /** ScreenContentLambda2's empty tabs: ColorHolder's empty state (icon, title, message). */
    @JvmStatic
    fun emptyState(modifier: androidx.compose.ui.Modifier?, title: String, message: String,
            icon: androidx.compose.ui.graphics.vector.ImageVector, unused1: Any?, unused2: Any?, composer: Composer,
            changed: Int, defaults: Int) {
        ColorHolder.emptyState(modifier, title, message, icon, unused1, unused2, composer, changed, defaults)
    }
}

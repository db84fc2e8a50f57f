// Thin holder (R8's SizeKt under the name ColumnSize, as EpisodeHeaderContent reads it): FILL is SizeKt's
// cached FillWholeMaxWidth, what Modifier.fillMaxWidth() (fraction 1) returns, which the callers pad
// and give a height (a full-width column, full-width spacers).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Also Modifier.Companion itself (ChannelScreens starts its modifier chains from ColumnSize.INSTANCE). */
object ColumnSize : Modifier by Modifier {
    /** Modifier.fillMaxWidth(). */
    @JvmField val FILL: Modifier = Modifier.fillMaxWidth()

    /** The same modifier under the name ListKt.SeriesHeader reads (then given its fraction). */
    @JvmField val fullSize: Modifier = FILL
    /** PlayerScreen's options button icon: material's MoreVert. */
    @JvmStatic fun optionsIcon(): InfoItem = InfoItem(Icons.Filled.MoreVert)

    /** foundation's focusable(enabled, interactionSource) (PlayerScreen's keyed seek bar). */
    @JvmStatic fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)
}

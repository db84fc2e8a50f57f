/*
 * Carries alignment, margin, direction and an enabled flag into a ScrollableListContent node. The
 * update copies the first two every time, but requests a new measure only when direction changes
 * by identity or the flag flips.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.node.ModifierNodeElement

internal class AlignedLayoutElement(
    val alignment: ClickAction,
    val margin: MetricsSource,
    val direction: Direction,
    val enabled: Boolean,
) : ModifierNodeElement<ScrollableListContent>() {
    override fun create() = ScrollableListContent(alignment, margin, direction, enabled)

    override fun update(node: ScrollableListContent) {
        node.content = alignment
        node.scrollState = margin
        if (node.orientation !== direction) {
            node.orientation = direction
            MediaUiHelpers2.invalidateMeasure(node)
        }
        if (node.reverseLayout != enabled) {
            node.reverseLayout = enabled
            // When the flag flips, the scroll range is re-initialized before measurement is
            // invalidated.
            node.initScrollRange()
            MediaUiHelpers2.invalidateMeasure(node)
        }
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + enabled.hashCode()
        // The constant false adds nothing that equals checks, and equal elements still produce
        // equal hashes.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Alignment and direction are compared by identity, while margin is compared with equals.
        if (other !is AlignedLayoutElement) return false
        return this.alignment === other.alignment &&
                this.margin == other.margin &&
                this.direction === other.direction &&
                this.enabled == other.enabled
    }
}

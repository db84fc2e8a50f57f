/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page; PlayerScreen's
 * centre row; LIBRARY-MAP: SpacedArrangement = Arrangement.SpacedAligned, which is final): the arrangement
 * Arrangement.spacedBy(space.dp, alignment) builds, handed on to it; an alignment lambda that is no
 * Alignment.Horizontal (AlignmentRule) is spacedBy's own default.
 * ToolbarContent uses it as a lazy column's vertical arrangement (with an ArrangementAnchor): as a Vertical it is
 * Arrangement.spacedBy(space.dp), spaced from the top, like the library's SpacedAligned, which is both.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.Horizontal by
    (if (alignment is Alignment.Horizontal) Arrangement.spacedBy(space.dp, alignment) else Arrangement.spacedBy(space.dp)),
    Arrangement.Vertical by Arrangement.spacedBy(space.dp) {
    override val spacing: Dp = space.dp
}

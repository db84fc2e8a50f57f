/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): Arrangement.SpacedAligned under this name (as TextConfig), handing on to Arrangement.spacedBy(space.dp).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Function2<Any?, Any?, Any?>?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
// Written from its callers (PlayerScreen's centre row; LIBRARY-MAP: SpacedArrangement = Arrangement.SpacedAligned,
// which is final): the arrangement Arrangement.spacedBy(space.dp, alignment) builds, handed on to it.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Alignment.Horizontal) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment)

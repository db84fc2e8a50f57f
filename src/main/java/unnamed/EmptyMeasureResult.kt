// Written from its caller: the placeholder MeasureResult that PageLayoutSupport (the first commit's copy of
// foundation's LazyGridStateKt) puts in its empty grid measure result, as the library's EmptyLazyGridLayoutInfo
// does: zero width and height, no alignment lines, nothing to place. The byte is R8's lambda-class variant
// (only 0 is used).
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

class EmptyMeasureResult(@Suppress("UNUSED_PARAMETER") variant: Byte) : MeasureResult {
    override val width: Int get() = 0
    override val height: Int get() = 0
    override val alignmentLines: Map<AlignmentLine, Int> get() = emptyMap()
    override fun placeChildren() {}
}

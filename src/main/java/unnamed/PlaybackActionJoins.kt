/*
 * Joins for the first commit's PlaybackAction (written from its calls; MessageRow is in PlaybackActionJoins.java):
 * - placeInBox (e40.d, PlaybackAction mode 1): places one Box child at the box's alignment, BoxKt's private
 *   placeInBox through the public Alignment.align; a child's own align() modifier (the library's internal
 *   BoxChildDataNode) is not read.
 * - ChannelSyncTask (PlaybackAction's download body, launched with the list state after a download is queued): a
 *   suspend block that scrolls the LazyListState back to its first item, as the build's other WorkerTaskRunner
 *   blocks (DelayedStartCoroutine, ProcessorRunner) do.
 * - PlaylistItemsContent (mode 2, the recommendation grid's item content) and SearchLambda kind 10 (mode 6, the
 *   restarted search job): their bodies are in no file and the calls do not show them; nothing in the build builds
 *   PlaybackAction mode 2 or 6, so they throw when run.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Places [placeable] in a box of [boxWidth] x [boxHeight] at [alignment]. */
fun placeInBox(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable,
        layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
    with(scope) {
        placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight),
            layoutDirection))
    }
}

class ChannelSyncTask(private val listState: LazyListState, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}

class PlaylistItemsContent(val items: List<*>, val scope: CoroutineScope, val viewModel: RecommendationViewModel,
        val first: e02, val second: e02, val third: u02, val kind: Byte) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("PlaylistItemsContent: the recommendation card is in no file")
}

class SearchLambda(val job: MutableState<Any?>, val query: MutableState<Any?>, val results: MutableState<Any?>,
        val result: CancellableResult, val last: MutableState<Any?>, completion: Continuation<*>?, val kind: Byte) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("SearchLambda kind $kind: the search body is in no file")
}

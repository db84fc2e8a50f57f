/*
 * Walks a linked list kept in index form inside source.state, starting at head and stopping at the
 * Int.MAX_VALUE sentinel, yielding each element in turn.
 */
package unnamed

import kotlin.coroutines.Continuation

class PlaybackTrackerLambda(
    val source: PlaybackTracker,
    val sink: IndexHolder,
    continuation: Continuation<Unit>
) : suspend (ElementYieldScope) -> Unit {

    override suspend fun invoke(scope: ElementYieldScope) {
        val state = source.state
        val links = state.links
        var index = state.head
        while (index != Int.MAX_VALUE) {
            // The index of the following element is packed into bits 31..61 of the link entry.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // Set before the yield, so the consumer sees the index of the element it receives.
            sink.index = index
            scope.yieldElement(source.state.elements[index])
            index = next
        }
    }
}

/*
 * Joins for WorkerTaskRunner: its callers show Compose's LazyListState (built from a two-number
 * list by the state's Saver, a GridItemProvider over it, scroll-to-index calls). The obfuscated
 * scroll members hand on to LazyListState.scrollToItem.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

typealias WorkerTaskRunner = LazyListState

/** Scrolls so that item [index] is the first visible one. */
suspend fun LazyListState.delayBy(index: Int) = scrollToItem(index)

/** Scrolls so that item [index] is the first visible one. */
suspend fun LazyListState.execute(index: Int) = scrollToItem(index)

/** Scrolls [state] so that item [index] is the first visible one. */
suspend fun LazyListState.Companion.dispatch(state: LazyListState, index: Int) = state.scrollToItem(index)

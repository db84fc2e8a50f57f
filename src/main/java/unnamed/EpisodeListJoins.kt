/*
 * Joins for EpisodeWatcher (the episode list's scroll-to-position effect): vc3 is Compose's
 * LazyListState and i76 its State, and vc3.f hands on to LazyListState.scrollToItem.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

typealias vc3 = LazyListState
typealias i76<T> = State<T>

/** Scrolls [state] so that item [index] is the first visible one. */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.scrollToItem(index)

/*
 * Join: StateFlowHolder is the Compose runtime MutableState (LIBRARY-MAP: MutableState2, t34,
 * StateFlowHolder, MutableObservedState -> runtime MutableState).
 */
package unnamed

import androidx.compose.runtime.MutableState

typealias StateFlowHolder = MutableState<Any?>

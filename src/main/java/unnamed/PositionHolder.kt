// Written from its callers (PlayerScreen: the playback position, buffered position and duration it reads with
// longValue and PlayerUiKt.positionOf/durationOf; PlaybackStatsPoller writes them): a Compose MutableLongState
// under the name the overlay uses, handed on to a real mutableLongStateOf.
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class PositionHolder(private val state: MutableLongState) : MutableLongState by state {
    constructor() : this(mutableLongStateOf(0L))

    fun longValue(): Long = state.longValue
}

// Written from its callers (PlayerScreen hands it to FlagSetAction as the aspect-ratio counter and to the list
// content as its sort counter; LIBRARY-MAP: RetryCounter = MutableIntState): a Compose MutableIntState under the
// name the overlay uses, handed on to a real mutableIntStateOf.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class RetryCounter(private val state: MutableIntState) : MutableIntState by state {
    constructor() : this(mutableIntStateOf(0))
}

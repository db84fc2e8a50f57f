// Written from its callers (ChannelScreens: the focused cell, saved, and the cell whose picker is open, -1 for
// none): an int held in a Compose state, read with get and written with set.
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class Counter(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun get(): Int = state.intValue

    fun set(value: Int) {
        state.intValue = value
    }
}

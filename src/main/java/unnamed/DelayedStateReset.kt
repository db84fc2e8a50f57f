/*
 * Clears a nullable Int state after one second, but only when it currently holds a value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DelayedStateReset(private val state: MutableState<Int?>) {
    suspend fun run() {
        if (state.value != null) {
            delay(1_000L)
            state.value = null
        }
    }
}

/*
 * Resets a true flag to false after 3500 ms, and a flag that is already false is left as is.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DelayResetSuspend(private val visibleState: MutableState<Boolean>) {
    suspend fun run() {
        if (visibleState.value) {
            a60.v(3500L)
            visibleState.value = false
        }
    }
}

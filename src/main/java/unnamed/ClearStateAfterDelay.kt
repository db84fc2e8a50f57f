/*
 * Keeps a non-null state value for 800 ms and then sets it to null; a null value makes the call
 * return at once.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class ClearStateAfterDelay(
    private val stateFlow: MutableStateFlow<String?>,
) {
    suspend fun run() {
        if (stateFlow.value != null) {
            delay(PROGRESS_FINISH_MARKER_MS)
            stateFlow.value = null
        }
    }

    companion object {
        private const val PROGRESS_FINISH_MARKER_MS = 800L
    }
}

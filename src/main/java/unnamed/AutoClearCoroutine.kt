/*
 * Clears a non-null observed float back to null after one second; when the value is already null,
 * it returns at once without waiting.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AutoClearCoroutine(
    private val flow: MutableState<Float?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (flow.value != null) {
            delay(1000L)
            flow.value = null
        }
    }
}

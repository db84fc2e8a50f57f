/*
 * When a UUID is present, it waits for the next Compose frame and then dispatches everything
 * queued. With no UUID it returns at once.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class AwaitUuidCoroutine(private val emitter: BringIntoViewRequester, private val uuidFlow: MutableState<UUID?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uuidFlow.value == null) {
            return
        }
        // Wait for the next frame before dispatching.
        withFrameNanos { }
        emitter.bringIntoView(null)
    }
}

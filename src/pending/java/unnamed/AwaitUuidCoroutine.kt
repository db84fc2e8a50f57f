/*
 * When a UUID is present, it waits for the next Compose frame and then dispatches everything
 * queued. With no UUID it returns at once.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import java.util.UUID

class AwaitUuidCoroutine(private val emitter: TaskQueue, private val uuidFlow: MutableObservedState<UUID?>) {
    suspend fun await() {
        if (uuidFlow.value == null) {
            return
        }
        // Wait for the next frame before dispatching.
        withFrameNanos { }
        emitter.dispatchAll(null)
    }
}

/*
 * Runs sync.syncOnce once in the given scope, and every mode value does the same.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionSyncLambda(
    val sync: SyncWorker,
    continuation: Continuation<Unit>?,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> sync.syncOnce()
            else -> sync.syncOnce()
        }
    }
}

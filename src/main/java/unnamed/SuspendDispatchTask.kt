/*
 * Forwards to WorkerTaskRunner.dispatch with 0 when kind is zero and 2 otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendDispatchTask(
    private val taskRunner: WorkerTaskRunner,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> WorkerTaskRunner.dispatch(taskRunner, 0)
            else -> WorkerTaskRunner.dispatch(taskRunner, 2)
        }
    }
}

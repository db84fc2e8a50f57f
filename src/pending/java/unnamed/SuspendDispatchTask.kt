/*
 * Forwards to WorkerTaskRunner.dispatch with 0 when kind is zero and 2 otherwise.
 */
package unnamed

class SuspendDispatchTask(
    private val taskRunner: WorkerTaskRunner,
    private val kind: Byte,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> WorkerTaskRunner.dispatch(taskRunner, 0)
            else -> WorkerTaskRunner.dispatch(taskRunner, 2)
        }
    }
}

/*
 * Runs a CoroutineWorker's doWork from a coroutine lambda and returns its result. Mode 0 throws
 * instead, and every other mode value delegates to doWork.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda di supporto per [CoroutineWorker].
 * Tipizza a [0]=non implementato, [1]=esegue doWork.
 */
internal class WorkerCoroutine(
    private val worker: CoroutineWorker,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (mode) {
            0.toByte() -> throw IllegalStateException("Not implemented")
            else -> worker.doWork()
        }
    }
}

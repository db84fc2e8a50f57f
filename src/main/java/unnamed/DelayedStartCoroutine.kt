/*
 * A suspend block that calls delayBy on its WorkerTaskRunner with a zero delay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedStartCoroutine(
    private val source: WorkerTaskRunner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.delayBy(0)
    }
}

/*
 * Running it always calls execute on the wrapped WorkerTaskRunner with 0.
 */
package unnamed

private class ProcessorRunner(private val processor: WorkerTaskRunner) {
    suspend fun run() {
        processor.execute(0)
    }
}

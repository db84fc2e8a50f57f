/*
 * Wraps an upstream flow with a transform, chosen by kind: a start action run before collection,
 * or a collector that applies the transform to each value.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: Flow<Any?>,
    val transform: suspend (Any?) -> Any?,
    val kind: Byte,
) : Flow<Any?> {
    constructor(
        transform: suspend (Any?) -> Any?,
        upstream: Flow<Any?>,
    ) : this(upstream, transform, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            (0).toByte() -> {
                // Runs the start action on a checked collector before collecting upstream.
                val safeCollector = li5(collector, currentCoroutineContext())
                try {
                    transform(safeCollector)
                } finally {
                    // The release sits in finally, so it runs even when the start action throws;
                    // in that case upstream is never collected.
                    safeCollector.releaseIntercepted()
                }
                // Upstream gets the original collector, not the checked one.
                upstream.collect(collector)
            }

            (1).toByte() -> {
                val state = m85()
                upstream.collect(ResultCollector(state, collector, transform, 3))
            }

            else -> {
                upstream.collect(TransformCollector(collector, transform, 6))
            }
        }
    }
}

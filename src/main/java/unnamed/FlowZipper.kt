/*
 * Combines several flows into one stream of snapshots. Each source is collected in its own
 * coroutine that sends indexed values into one shared channel, and the calling coroutine drains
 * that channel in batches, keeping the newest value per source in latestValues. After each batch,
 * action runs once every source has emitted at least once. Unless the factory supplies an array,
 * action receives the live latestValues array, which later batches overwrite.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.Channel

import java.util.concurrent.atomic.AtomicInteger

object FlowZipper {

    /**
     * Collects all [flows] concurrently and passes the latest value of every flow to [action]
     * each time new values arrive, once every flow has emitted at least once.
     */
    suspend fun zip(
        scope: CoroutineScope,
        collector: FlowCollector<Any>,
        flows: Array<Flow<Any>>,
        reusableArrayFactory: () -> Array<Any?>?,
        action: suspend FlowCollector<Any>.(Array<out Any?>) -> Unit
    ) {
        val sourceCount = flows.size
        if (sourceCount == 0) return

        // Compared by identity, so a source whose real value is null still counts as having
        // emitted.
        val sentinel = FlowSymbols.UNINITIALIZED
        val latestValues = arrayOfNulls<Any?>(sourceCount)
        for (i in latestValues.indices) latestValues[i] = sentinel

        val remaining = AtomicInteger(sourceCount)
        // The channel's capacity equals the number of sources.
        val resultChannel = Channel<IndexedValue<Any?>>(sourceCount)

        // Launch a collector coroutine for each source flow.
        for (i in flows.indices) {
            scope.launch(block = CoroutineLambda(flows, i, remaining, resultChannel, null))
        }

        // Merge‑like collection of emitted values.
        val hasUpdated = ByteArray(sourceCount)          // versioning array, 0 = none
        // Counts the sources that have not emitted yet. Snapshots are only delivered once it
        // reaches zero.
        var updatedCount = sourceCount
        // Batch number stamped into hasUpdated. Raising it each batch makes older stamps stop
        // matching, so the array never needs clearing.
        var version = 1.toByte()
        while (true) {
            // A closed channel gives null here, which ends the whole loop.
            var result = resultChannel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = result.index
                // The first value of a source lowers the count of sources still without a value.
                if (latestValues[index] === sentinel) updatedCount--
                latestValues[index] = result.value

                // A second value from the same source ends the current batch.
                if (hasUpdated[index] == version) break
                hasUpdated[index] = version
                // tryReceive never suspends, so an empty channel ends the batch instead of
                // waiting.
                result = resultChannel.tryReceive().getOrNull() ?: break
            }

            if (updatedCount == 0) {
                // A null factory result makes action see the shared array itself rather than a
                // copy.
                val snapshot = reusableArrayFactory()
                if (snapshot == null) {
                    action(collector, latestValues)
                } else {
                    latestValues.copyInto(snapshot)
                    action(collector, snapshot)
                }
            }

            version = (version + 1).toByte()
        }
    }
}

/*
 * A Flow whose collect behaviour is picked by the kind byte. It collects source into the given
 * collector, wraps the collector for three kinds, or emits source itself as a single value.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CoroutineStepRunner(
    private val source: Any?,
    private val kind: Byte
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // source is cast without a check to the type that each kind expects, so a mismatch fails
        // at collect time. Any kind outside 0 to 4 treats source as a flow builder block.
        when (kind.toInt()) {
            0 -> (source as FlowWrapper<Any?>).collect(
                TransformingCollector(collector, 3)
            )
            1 -> coroutineScope {
                (source as ChannelSource<Any?>).collect(collector)
            }
            2 -> collector.emit(source)
            3 -> (source as FlowWrapper<Any?>).collect(
                TransformingCollector2(collector, 1)
            )
            4 -> (source as Flow3<Any?>).collect(
                TransformingCollector2(collector, 22)
            )
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}

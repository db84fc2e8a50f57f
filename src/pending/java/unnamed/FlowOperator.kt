/*
 * Collects a wrapped source through an operator picked by the variant byte, with arg supplying
 * that operator's function or helper object. Source and arg are cast inside collect, so a wrong
 * pairing surfaces as a ClassCastException only when collection starts. Some variants wrap the
 * downstream collector in helper collectors, some apply standard flow operators, and 5 to 7
 * combine three, four or five flows taken from an array.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.takeWhile

/**
 * Flow wrapper whose [variant] selects the operator applied to [source] with [arg].
 */
@Suppress("UNCHECKED_CAST")
class FlowOperator(
    private val source: Any?,
    private val arg: Any?,
    private val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Bytes outside 0 to 11, negative ones included, fall to the else branch.
        when (variant.toInt()) {
            0 -> (source as Flow<Any?>).collect(MappingCollector(collector, arg as SourceMapper, 2))
            1 -> (source as Flow<Any?>).collect(TransformingCollector(collector, arg as EntryTransformer, 11))
            // catch only sees exceptions from upstream; exceptions thrown by collector still
            // propagate.
            2 -> (source as Flow<Any?>)
                .catch(arg as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(collector)
            // The predicate gets the cause and a zero-based attempt count, and returning true
            // resubscribes to source.
            3 -> (source as Flow<Any?>)
                .retryWhen(arg as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)
                .collect(collector)
            // Collection stops at the first value failing the predicate, and that value is not
            // emitted.
            4 -> (source as Flow<Any?>)
                .takeWhile(arg as suspend (Any?) -> Boolean)
                .collect(collector)
            5 -> {
                // The array needs at least three flows and any extras are ignored. Nothing is
                // emitted until each of the three has emitted once.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    arg as suspend (Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }
            6 -> {
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    flows[3],
                    arg as suspend (Any?, Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }
            7 -> {
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    flows[3],
                    flows[4],
                    arg as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
                ).collect(collector)
            }
            8 -> (source as Flow<Any?>).collect(RepositoryCollector(collector, arg as IptvRepositoryImpl, 2))
            // A state flow never completes, so this collection only ends by cancellation.
            9 -> (source as StateFlow<Any?>).collect(KeyCollector(collector, arg as String, 5))
            10 -> (source as Flow<Any?>).collect(MappingCollector(collector, arg as ListMapper, 10))
            11 -> (source as Flow<Any?>).collect(MappingCollector(collector, arg as ItemMapper, 13))
            else -> (source as Flow<Any?>).collect(MappingCollector(collector, arg as StateMapper, 17))
        }
    }
}

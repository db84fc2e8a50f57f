/*
 * Adapts a flow of sets. The value itself only passes a type check, and downstream receives
 * config.mapped(true, replay, transform).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Each incoming set triggers a fresh mapping whose result is passed downstream.
internal class SetMappingFlow(private val upstream: FlowCollector<Any?>,
    private val config: MappingConfig,
    private val replay: Boolean,
    private val transform: (Any?) -> Any?
) : FlowCollector<Any?> {

    public override suspend fun emit(value: Any?) {
        // Any value that is not a Set throws ClassCastException here, before anything is emitted.
        value as Set<*>
        upstream.emit(
            config.mapped(
                true,
                replay,
                transform
            )
        )
    }
}

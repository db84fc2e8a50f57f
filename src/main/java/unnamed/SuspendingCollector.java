/*
 * Acts as a flow source over delegate. collect() wraps the downstream collector in a
 * TransformingCollector2, whose mode byte is chosen by kind, hands it to delegate cast to SharedFlow, and
 * reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SuspendingCollector implements Flow {
    public final Flow delegate;
    public final byte kind;

    public SuspendingCollector(Flow delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        byte kind = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow delegate = this.delegate;
        // kind 0 selects mode 9, and any other kind selects mode 10. A delegate that is not a SharedFlow
        // fails the cast with ClassCastException.
        switch (kind) {
            case 0: {
                TransformingCollector2 collector = new TransformingCollector2(flowCollector, (byte) 9);
                ((SharedFlow) delegate).collect(collector, continuation);
                // The delegate's return value is dropped and COROUTINE_SUSPENDED is always
                // returned, so the caller waits for the continuation to be resumed.
                return coroutineSingletons;
            }
            default: {
                TransformingCollector2 collector = new TransformingCollector2(flowCollector, (byte) 10);
                ((SharedFlow) delegate).collect(collector, continuation);
                return coroutineSingletons;
            }
        }
    }
}

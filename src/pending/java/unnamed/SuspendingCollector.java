/*
 * Acts as a flow source over delegate. a() wraps the downstream collector in a
 * TransformingCollector2, whose mode byte is chosen by kind, hands it to delegate cast to l76, and
 * reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingCollector implements ht1 {
    public final u34 delegate;
    public final byte kind;

    public SuspendingCollector(u34 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object a(FlowCollector flowCollector, Continuation continuation) {
        byte kind = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u34 delegate = this.delegate;
        // kind 0 selects mode 9, and any other kind selects mode 10. A delegate that is not an l76
        // fails the cast with ClassCastException.
        switch (kind) {
            case 0: {
                TransformingCollector2 collector = new TransformingCollector2(flowCollector, (byte) 9);
                ((l76) delegate).a(collector, continuation);
                // The delegate's return value is dropped and COROUTINE_SUSPENDED is always
                // returned, so the caller waits for the continuation to be resumed.
                return coroutineSingletons;
            }
            default: {
                TransformingCollector2 collector = new TransformingCollector2(flowCollector, (byte) 10);
                ((l76) delegate).a(collector, continuation);
                return coroutineSingletons;
            }
        }
    }
}

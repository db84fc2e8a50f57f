/*
 * Resume frame for a suspended `TransformingCollector.emit` call: it keeps the resumed value and
 * the step label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingInvoker extends BaseContinuation {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public SuspendingInvoker(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of `label` before re-entering `emit` with this frame, so the collector
        // receives the frame with that bit marked.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

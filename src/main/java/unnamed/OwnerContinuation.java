/*
 * Re-enters collector.emit on resumption. The result passed in is kept in result, and the sign bit
 * of label is set before emit is called with this same object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends BaseContinuation {
    public final TransformingCollector2 collector;
    public Object result;
    public int label;

    public OwnerContinuation(TransformingCollector2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

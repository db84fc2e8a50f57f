/*
 * Continuation for a suspended emit on TransformingCollector2: on resumption it stores the result
 * and calls emit again with itself, so emit continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final TransformingCollector2 collector;

    public ResumingContinuation(TransformingCollector2 transformingCollector2, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector2;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, and emit gets a null element
        // because its state is kept in this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

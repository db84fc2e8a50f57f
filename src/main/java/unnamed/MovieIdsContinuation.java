/*
 * Resumes a suspended emit: invokeSuspend stores the result, sets the top bit of label, and calls
 * the collector's emit again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MovieIdsContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TransformingCollector2 collector;

    public MovieIdsContinuation(TransformingCollector2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}

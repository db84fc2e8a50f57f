/*
 * Resumes TransformingCollector2.emit. It stores the value, sets the sign bit of state and
 * re-calls emit with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final TransformingCollector2 source;

    public SuspendContinuation(TransformingCollector2 collector, Continuation continuation) {
        super(continuation);
        source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}

/*
 * Holds the resume state for a suspended call to owner.emit. invokeSuspend saves the incoming
 * result, sets the sign bit of label, and re-enters emit with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ResultContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

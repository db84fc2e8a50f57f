/*
 * Continuation that re-enters ViewStateKt.collect with its stored result when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends rr0 {
    public Object result;
    public FlowOwner owner;
    public int label;
    public gg6 collector;
    public FlowEmitter emitter;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before control goes back into collect with this object.
        this.label |= Integer.MIN_VALUE;
        return ViewStateKt.collect(null, null, null, this);
    }
}

/*
 * Holds the resume state of a suspended TransformingFlow.collect call, and when resumed re-enters
 * that call with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Continuation state for a suspended collect call on TransformingFlow.
public final class SuspendContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public TransformingFlow nextStep;
    public ValueCollector stepState;
    public PendingValue pending;
    public final TransformingFlow callee;

    public SuspendContinuation3(TransformingFlow task, Continuation continuation) {
        super(continuation);
        this.callee = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, Integer.MIN_VALUE, while keeping the lower label bits, then calls
        // collect with a null collector and this object.
        this.label |= -2147483648;
        return this.callee.collect(null, this);
    }
}

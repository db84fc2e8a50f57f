/*
 * Continuation that resumes FlowEmitter.emit. It stores the resumed result, sets the label's sign
 * bit, and calls emit again, passing itself.
 */
package unnamed;

public final class SuspendWrapper extends SuspendContinuation {
    public int label;

    public Object result;
    public final FlowEmitter owner;

    public SuspendWrapper(FlowEmitter owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Resumption object for a suspending call on owner: invokeSuspend stores the delivered value in
 * result, sets the sign bit of label, and re-enters owner.execute with this same continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends BaseContinuation {
    public final SuspendingOwner owner;

    public Object result;
    public int label;

    public SuspendInvokeContinuation(SuspendingOwner suspendingOwner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

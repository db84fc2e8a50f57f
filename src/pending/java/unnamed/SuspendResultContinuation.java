/*
 * Continuation that stores the resumed value, sets the sign bit of label, and then calls owner.e
 * again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends rr0 {
    public int label;
    public Object result;
    public final es2 owner;

    public SuspendResultContinuation(es2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}

/*
 * A continuation frame that stores the resumed result and calls owner.e again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final gk1 owner;

    public SuspendContinuation2(gk1 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label before owner.e re-enters with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}

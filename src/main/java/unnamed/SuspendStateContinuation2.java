/*
 * Holds the resume state for a suspend call of RatingFilterCollector.e: invokeSuspend stores the
 * result and re-enters owner.e with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation2 extends rr0 {
    public Object result;
    public int label;
    public final RatingFilterCollector owner;

    public SuspendStateContinuation2(RatingFilterCollector ratingFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = ratingFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, so a label of 2 becomes 0x80000002 before owner.e receives this
        // object, with null as its first argument.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

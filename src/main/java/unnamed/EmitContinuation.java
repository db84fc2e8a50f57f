/*
 * Continuation for Emitter.emit: it stores the value it resumes with, sets the sign bit of
 * resultState and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends BaseContinuation
{
    public Object value;
    public int resultState;
    public final FlowCollector owner;
    
    public EmitContinuation(final FlowCollector owner, final Continuation c) {
        super(c);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

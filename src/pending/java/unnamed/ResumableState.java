/*
 * Continuation frame for SuspendHost.execute: on resume it stores the result, sets the sign bit of
 * state, and calls execute again, passing itself.
 */
package unnamed;

public final class ResumableState extends BaseContinuation {
    public final SuspendHost host;
    public SequenceItem sequence;
    public SuspendHost owner;
    public Object result;
    public int state;

    public ResumableState(SuspendHost suspendHost, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.host.execute(null, null, this);
    }
}

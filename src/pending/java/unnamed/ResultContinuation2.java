/*
 * Continuation object for ChannelConsumer.consume. It keeps the resumed result and the state
 * labels between suspensions, and the caller's continuation is passed on to BaseContinuation.
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {

    public final ChannelConsumer owner;

    public ChannelConsumer task;

    public Object result;

    public int label;
    public int signedLabel;

    public ResultContinuation2(ChannelConsumer channel, BaseContinuation continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the resumed call that it is continuing, not starting.
        this.signedLabel |= Integer.MIN_VALUE;
        // Passes this same object back to consume, so that consume can read result and signedLabel
        // from it.
        return this.owner.consume(this);
    }
}

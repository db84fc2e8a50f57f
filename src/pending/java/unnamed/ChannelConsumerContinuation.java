/*
 * Continuation that keeps the locals of a ChannelConsumer suspend call (saved0, saved1, key, flag,
 * index, source) and its label between suspensions; resuming stores the result and re-enters
 * owner.g with this object.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelConsumerContinuation extends BaseContinuation {

    public Object saved1;
    public final ChannelConsumer owner;

    public Object saved0;
    public Serializable key;
    public boolean flag;
    public int index;
    public ChannelList source;
    public Object result;
    public int label;

    public ChannelConsumerContinuation(ChannelConsumer owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the top bit and keeps the lower bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(false, this);
    }
}

/*
 * Continuation frame for the suspend function ViewStateKt.awaitResult. Its fields keep that
 * function's locals across suspension, and invokeSuspend stores the resumed result and re-enters
 * the function with this frame.
 */
package unnamed;

import android.media.session.PlaybackState;

public final class ResultContinuation3 extends SuspendContinuation {
    public PlaybackState upstream;
    public StreamCollector collector;
    public SuspendFunction1 scope;
    public ChannelList sink;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return ViewStateKt.awaitResult(null, null, 0L, null, this);
    }

    public ResultContinuation3(Continuation4 completion) {
        super(completion);
    }
}

/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the poster card's effect while it is shown (kind 3): it calls the card's on-shown callback once per launch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StreamEffect implements SuspendFunction2 {
    public final Callback onShown;
    public final byte kind;

    public StreamEffect(Callback onShown, Continuation continuation, byte kind) {
        this.onShown = onShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onShown.invoke();
        return Unit.INSTANCE;
    }
}

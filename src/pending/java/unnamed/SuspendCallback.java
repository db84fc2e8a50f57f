/*
 * Holds the state for resuming PlaylistSyncCoroutine.collectValidNames: the incoming result and a
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallback extends rr0 {
    public Object result;
    public int label;

    public SuspendCallback(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the lower bits, then re-enters collectValidNames with
        // null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return PlaylistSyncCoroutine.collectValidNames(null, null, this);
    }
}

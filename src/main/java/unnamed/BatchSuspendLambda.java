/*
 * Wraps a single indexed job as a suspend lambda: kind 0 calls `process` on a QueueWorker and any
 * other kind calls `runTask` on a WorkerTaskRunner, passing the stored index. `invoke` makes a
 * fresh copy bound to the given continuation and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class BatchSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final int index;
    public final ScrollableState target;
    public final byte kind;

    public BatchSuspendLambda(ScrollableState target, int i, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = target;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BatchSuspendLambda((LazyGridState) this.target, this.index,
                        continuation, (byte) 0);
            default:
                return new BatchSuspendLambda((LazyListState) this.target,
                        this.index, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The emitter argument is only cast and is not stored, so the job depends only on
                // the target and the index.
                BatchSuspendLambda lambda =
                        (BatchSuspendLambda) create(
                                (ScrollScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                BatchSuspendLambda lambda2 = (BatchSuspendLambda) create((ScrollScope) obj,
                        (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // A failed result is rethrown before the target is called, so the job never runs
                // after a failure.
                ResultKt.throwOnFailure(obj);
                ((LazyGridState) this.target).snapToItemIndexInternal$foundation_release(this.index, 0, true);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ((LazyListState) this.target).snapToItemIndexInternal$foundation_release(this.index, 0, true);
                return Unit.INSTANCE;
        }
    }
}

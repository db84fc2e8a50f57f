/*
 * Scroll state that passes drag work and drag start and stop events on to coroutines. `drag` runs
 * inside `scrollScope`. Start and stop events launch undispatched coroutines, unless the node is
 * detached or the stored range is the matching no-op sentinel. While animating it asks to take
 * drags at once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

public final class AnimatedScrollState extends ScrollAnimationBase {
    public ResultProducer scrollScope;
    public Orientation orientation;
    public boolean isAnimating;
    public TriFunction lastScrollRange;
    public TriFunction lastFlingRange;
    public boolean reverseDirection;

    @Override
    public final Object drag(CoroutineStateMachine coroutineStateMachine, MultiTaskSuspendLambda continuation) {
        Object produced = this.scrollScope.produce(new CoroutineTask(coroutineStateMachine, this, null, (byte) 16), continuation);
        // Passes suspension on to the caller; a completed run returns `Unit`.
        if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produced;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onDragStarted(long position) {
        // Nothing is launched when the node is detached or the start range is the `noOpStart`
        // sentinel.
        if (!this.isAttached || Intrinsics.areEqual(this.lastScrollRange, ScrollRanges.noOpStart)) {
            return;
        }
        ScopeHandle scope = getCoroutineScope();
        // An undispatched launch runs the task on the current thread up to its first suspension,
        // so the drag start is handled at once.
        Launchers.launch(scope, null, DispatchMode.UNDISPATCHED, new SubtitleDownloader(this, position, null, (byte) 1), 1);
    }

    @Override
    public final void onDragStopped(VelocityHolder velocityHolder) {
        // Same guard as drag start, checked against the `noOpStop` sentinel.
        if (!this.isAttached || Intrinsics.areEqual(this.lastFlingRange, ScrollRanges.noOpStop)) {
            return;
        }
        ScopeHandle scope = getCoroutineScope();
        Launchers.launch(scope, null, DispatchMode.UNDISPATCHED, new CoroutineTask(this, velocityHolder, null, (byte) 17), 1);
    }

    @Override
    public final boolean startDragImmediately() {
        return this.isAnimating;
    }

    public AnimatedScrollState(SuspendFunction1 callback, boolean flag, SuspendingProcessor suspendingProcessor, Orientation orientation) {
        super(callback, flag, suspendingProcessor, orientation);
    }
}

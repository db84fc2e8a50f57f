/*
 * Written from its caller ScreenContentLambda (kind 14, a copy of a library's animated-position modifier; no file builds kind 14): the
 * effect that moves the animation holder to the state's value. The first commit names it
 * SuspendTaskLambda (kind 19), but the waiting SuspendTaskLambda.kt takes its arguments in another order, so the
 * call points here. Runs as LaunchedEffect's block (scope, continuation).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FocusScaleTask implements Callback2 {
    private final MutableState state;
    private final Holder holder;

    public FocusScaleTask(MutableState state, Holder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.playbackState.value.setValue(state.getValue());
        return Unit.INSTANCE;
    }
}

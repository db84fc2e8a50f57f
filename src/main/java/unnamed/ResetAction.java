/*
 * A zero-argument action on a PlayerViewModel whose kind byte picks what to reset: kind 0 clears
 * pendingResumeState, and any other kind sets loadingState back to false.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetAction implements Function0 {
    public final byte kind;

    public final PlayerViewModel owner;

    public ResetAction(PlayerViewModel playerViewModel, byte b) {
        this.kind = b;
        this.owner = playerViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel playerViewModel = this.owner;
        // Only 0 is matched explicitly; every other byte value falls through to the loading reset.
        switch (b) {
            case 0:
                playerViewModel.pendingResumeState.setValue(null);
                return unit;
            default:
                MutableStateFlow loadingState = playerViewModel.loadingState;
                Boolean value = Boolean.FALSE;
                loadingState.getClass();
                loadingState.setValue(value);
                return unit;
        }
    }
}

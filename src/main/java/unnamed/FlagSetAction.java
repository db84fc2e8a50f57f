/*
 * Zero-argument action that marks a state as true and then cycles the player's aspect ratio using
 * the view model, counter, strings and loading state it captured.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FlagSetAction implements c02 {
    public final byte kind;
    public final MutableState loading;
    public final StringResources item;
    public final MutableIntState scope;
    public final PlayerViewModel target;
    public final MutableState visible;

    public FlagSetAction(MutableState mutableState2, PlayerViewModel playerViewModel, MutableIntState counter, StringResources stringResources, MutableState mutableState22, byte b) {
        this.kind = b;
        // Constructor argument order differs from field order: the first state is stored as
        // visible and the last as loading.
        this.visible = mutableState2;
        this.target = playerViewModel;
        this.scope = counter;
        this.item = stringResources;
        this.loading = mutableState22;
    }

    @Override // unnamed.c02
    public final Object a() {
        Boolean bool = Boolean.TRUE;
        Unit unit = Unit.INSTANCE;
        // Both kinds run the same steps, so the kind byte has no effect on the outcome.
        switch (this.kind) {
            case 0:
                // The state is set before the cycle call, so it is already true while the aspect
                // ratio changes.
                this.visible.setValue(bool);
                PlayerUiKt.cycleAspectRatio(this.target, this.scope, this.item, this.loading);
                return unit;
            default:
                this.visible.setValue(bool);
                PlayerUiKt.cycleAspectRatio(this.target, this.scope, this.item, this.loading);
                return unit;
        }
    }
}

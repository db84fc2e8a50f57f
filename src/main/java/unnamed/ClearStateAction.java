/*
 * Written from its caller ChannelListPanel (kinds 23 and 24: the channel dialog's and the order dialog's dismiss):
 * clears the state that opened the dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearStateAction implements ClickAction {
    private final MutableState state;

    public ClearStateAction(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object launchVideo() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}

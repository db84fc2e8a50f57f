/*
 * Written from its caller ChannelListContent (mode 7, the panel's search icon): flips the boolean state it holds
 * (the panel's search field shown or not). The pending ToggleAction.java is a different class of the first commit
 * (foundation's stylus-handwriting lambda copy), which waits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Action0 {
    private final MutableState state;

    public ToggleAction(MutableState state, byte mode) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}

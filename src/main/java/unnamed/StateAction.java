/*
 * Written from its callers (PlayerScreen: the caption button, tag 13, and the list toggle, tag 14): a click
 * that flips a boolean state, the captions panel's (13) or the channel/episode list's (14). The callers do not
 * show another tag's body (ComposeContentLambda's tag 26 waits with its file), so other tags throw.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateAction implements c02 {
    public final MutableState state;
    public final byte tag;

    public StateAction(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object a() {
        switch (tag) {
            case 13:
            case 14:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateAction tag " + tag + ": body not in the first commit");
        }
    }
}

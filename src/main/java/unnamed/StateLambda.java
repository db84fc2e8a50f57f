/*
 * Written from its callers (DetailScreenContent): Function0 callbacks that reset one of the host's states.
 * 12 reports a created profile (true; DetailContentLambda). 28 dismisses the PIN dialog (the pending target screen becomes null); 29 dismisses the exit dialog (false).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateLambda implements c02 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 28:
                state.setValue(null);
                return Unit.INSTANCE;
            case 29:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                // DetailContentLambda's new profile: the creation finished.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + kind + " is not written yet");
        }
    }
}

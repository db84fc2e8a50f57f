/*
 * Written from its callers (SourceSettingsContent: each field gets one over the form's shared state, with the
 * field's tag): the field reports its tag when it takes the focus, and the state holds it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateInputLambda implements UnaryCallback {
    public final MutableState state;
    public final byte kind;

    public StateInputLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

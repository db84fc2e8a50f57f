/*
 * Written from its caller ScreenContentLambda (kind 17: LaunchedEffect(key) { ... } with new PointerInputLambda(state, key, (byte) 8)):
 * clears the gesture state when the key changes (run as the effect's block, scope and continuation).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerInputLambda implements Callback1, Function2<Object, Object, Object> {
    private final MutableState state;
    private final GestureKey key;
    private final byte kind;

    public PointerInputLambda(MutableState state, GestureKey key, byte kind) {
        this.state = state;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        state.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke(scope);
    }
}

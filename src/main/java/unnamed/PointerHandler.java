/*
 * Written from its caller ScreenContentLambda (kind 17: the pointer-input handler over the composition's scope, the gesture state, the key
 * and the latest event callback): holds those parts. What the library's gesture loop does with them is not known
 * from the caller, so its invoke returns at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PointerHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState state;
    public final GestureKey key;
    public final State onEvent;

    public PointerHandler(CoroutineScope scope, MutableState state, GestureKey key, State onEvent) {
        this.scope = scope;
        this.state = state;
        this.key = key;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

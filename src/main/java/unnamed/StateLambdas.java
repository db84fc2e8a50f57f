/*
 * Written from its caller (EpisodeComposablesKt.EpisodeCard, kind 19): the card's onFocusChanged callback,
 * which writes the focus state's isFocused into the remembered MutableState<Boolean> that picks the border.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambdas implements e02 {
    public final MutableState state;
    public final byte kind;

    public StateLambdas(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // kind 19: the focus callback
        this.state.setValue(Boolean.valueOf(((FocusState) value).isFocused()));
        return Unit.INSTANCE;
    }
}

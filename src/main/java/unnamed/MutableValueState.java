/*
 * Written from its callers (PlayerScreen's states: list shown, hint shown, settings, title, captions, tracks,
 * seek flag, play state, suggestions, favourite, tab; ContentSlot.mutableStateOf makes them): a Compose
 * MutableState under the name the overlay uses. Of wraps a real snapshot state, so reads and writes go through
 * the runtime's snapshot system as with mutableStateOf.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public interface MutableValueState<T> extends ValueState<T>, MutableState<T> {

    /** A MutableValueState over a new snapshot state holding value. */
    static <T> MutableValueState<T> of(T value) {
        return new Of<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** The state handed on to a real MutableState. */
    final class Of<T> implements MutableValueState<T> {
        private final MutableState<T> state;

        Of(MutableState<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public T component1() {
            return state.component1();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            return state.component2();
        }
    }
}

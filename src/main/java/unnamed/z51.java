/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): a derived state over a calculation and a mutation policy (runtime's DerivedSnapshotState), handed on to derivedStateOf.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class z51 implements State {
    private final State state;

    public z51(Function0 calculation, SnapshotMutationPolicy policy) {
        state = SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}

/*
 * Written from its caller ScreenContentLambda (kind 14: StateHolders.create(calculation), remembered once): the state computed from the
 * calculation, as runtime's mutableStateOf of its first value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StateHolders {
    private StateHolders() {
    }

    public static MutableState create(Function0 calculation) {
        return SnapshotStateKt.mutableStateOf(calculation.invoke(), SnapshotStateKt.structuralEqualityPolicy());
    }
}

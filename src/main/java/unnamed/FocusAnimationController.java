/*
 * Written from its caller ScreenContentLambda (kind 14: holder.playbackState): the animation holder's current value, as observable state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FocusAnimationController {
    public final MutableState value;

    public FocusAnimationController(Object initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}

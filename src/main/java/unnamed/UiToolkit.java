/*
 * Written from its caller ScreenContentLambda (kinds 3, 12, 13, 15, 17): a thin holder handing on to the written and library composables
 * its calls fit: a labelled button (NavigationUi.button), LazyVerticalGrid (i43.c: the same parameter list),
 * fillMaxWidth$default, the play icon, mutableStateOf and rememberUpdatedState.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiToolkit {
    private UiToolkit() {
    }

    /** Button(onClick, modifier) { Text(label) }, enabled; the masks and the last flag (its meaning is not known from
     * the one call, which passes false) are not used by the written button. */
    public static void button(int changed, int defaults, Function0 onClick, Composer composer, Modifier modifier, String label, boolean flag) {
        NavigationUi.button(onClick, modifier, true, label, composer);
    }

    public static void textField(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int changed1, int defaults) {
        i43.c(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, changed1, defaults);
    }

    /** fillMaxWidth$default: bit 0 of the mask gives the default fraction 1. */
    public static Modifier weightedSpace(Modifier modifier, float fraction, int defaults) {
        return SizeKt.fillMaxWidth(modifier, (defaults & 1) != 0 ? 1.0f : fraction);
    }

    public static InfoItem playIcon() {
        return new InfoItem(PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State rememberState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}

/*
 * Thin holder under the obfuscated name i43: the runtime and layout calls its callers make, each handed on
 * to the real function: mutableStateOf with the structural policy (D), rememberUpdatedState (F),
 * LazyVerticalGrid (c) and Modifier.scale (H).
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.jvm.functions.Function1;

public final class i43 {
    private i43() {
    }

    /** mutableStateOf$default(value): mutableStateOf(value, structuralEqualityPolicy()). */
    public static MutableState D(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(newValue, composer, $changed); R8 dropped the constant $changed. */
    public static State F(Object newValue, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    /** ScaleKt.scale(modifier, scaleX, scaleY). */
    public static Modifier H(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    /**
     * LazyGridDslKt.LazyVerticalGrid (foundation 1.9, with overscrollEffect). R8 dropped reverseLayout, which
     * every caller leaves at its default (bit 4 of the default mask is always set): false is put back. The
     * $changed and default masks are in the library's layout and are handed on unchanged.
     */
    public static void c(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int changed1, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed,
                changed1, defaults);
    }
}

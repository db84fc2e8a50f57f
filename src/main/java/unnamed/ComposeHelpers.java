/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): R8's outlines of the node's composite-key-hash update (ErrorFactory.updateKeyHash) and of a replace group
 * opened with a spacer of the given height (ErrorFactory.box).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ErrorFactory.updateKeyHash(hash, composer, value, setter);
    }

    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        ErrorFactory.box(composer, key, modifier, height, spacerComposer);
    }

    // ---- ContentScreen's calls: a remembered value's state, the grids (i43.c, LazyVerticalGrid) and the series
    // page's card modifier (clipped to 12 dp corners, as the movie page's ItemComposables.clip).
    public static androidx.compose.runtime.MutableState mutableState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void lazyGrid(SizeSpec columns, Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
            PaddingSpec contentPadding, TextConfig verticalArrangement, TextConfig horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, UnaryFunction content, Composer composer,
            int changed, int changed1, int defaults) {
        i43.c(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, changed1, defaults);
    }

    public static Modifier padded(Modifier modifier, float radius, int flags) {
        return ItemComposables.clip(modifier, radius, flags);
    }

    /** DetailScreenLambda's name for updateCompositeKeyHash. */
    public static void updateCompositeKey(int hash, Composer composer, int value, NodeSetter setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }
}

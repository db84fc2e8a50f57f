/*
 * Thin holder (MainActivity): mutableStateOf(value) hands on to Compose's
 * SnapshotStateKt.mutableStateOf with the default structural-equality policy.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * L (ChannelListLambda's header buttons, in a row): R8's name for a size modifier with one defaulted float, which
     * no caller shows; the fill modifiers it could be would stretch the card over the row (fillMaxWidth) or the
     * screen (fillMaxHeight), so the card keeps its content size: the modifier is handed back as it is.
     */
    public static androidx.compose.ui.Modifier L(androidx.compose.ui.Modifier modifier, float fraction, int mask) {
        return modifier;
    }

    /**
     * lazyGrid (ChannelListPanel): LazyVerticalGrid as i43.c hands it on (columns, modifier, state, contentPadding,
     * vertical and horizontal arrangements, fling, userScrollEnabled, overscroll, content, masks); the content, cast
     * to Callback by the caller, is the grid's LazyGridScope content.
     */
    public static void lazyGrid(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, Callback content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        i43.c(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, (kotlin.jvm.functions.Function1) (Object) content, composer, changed,
                changed1, defaults);
    }

    /** D (ChannelListLambda): mutableStateOf(value) with the structural policy. */
    public static MutableState D(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * f (ChannelListLambda's group chips): R8's trimmed material3 FilterChip(selected, onClick, label, modifier);
     * the two leading ints are the dropped $changed and $default, put back here.
     */
    public static void f(int changed, int defaults, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String label,
            boolean selected) {
        kotlin.jvm.functions.Function2 text = ComposeUtils.R(label.hashCode(), (kotlin.jvm.functions.Function2) (c, ch) -> {
            NavigationUi.text(label, 0L, (androidx.compose.runtime.Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // defaults: modifier(3) when none, enabled(4), the icons(5, 6), shape(7), colors(8), elevation(9), border(10),
        // interactionSource(11)
        int mask = (modifier == null ? 1 << 3 : 0) | (0xFF << 4);
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, text, modifier, false, null, null, null, null,
                null, null, null, composer, 0, 0, mask);
    }
}

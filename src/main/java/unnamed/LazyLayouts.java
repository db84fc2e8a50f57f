/*
 * Thin holder under the name ChannelListContent uses: lazyRow is R8's trimmed LazyRow(modifier, state,
 * contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, overscroll, content); the
 * nulls the caller leaves are handed on at their defaults. lazyColumn (ToolbarContent's list) is R8's trimmed
 * LazyColumn in the same shape (modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, reverseLayout, overscroll, content); the slots left null take the library's defaults.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    public static void lazyRow(Modifier modifier, LazyListState state, Object contentPadding,
            Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        // defaults: contentPadding(2), flingBehavior(6), userScrollEnabled(7), overscroll(8)
        LazyDslKt.LazyRow(modifier, state, null, reverseLayout, arrangement, alignment, null, true, null, content,
                composer, 0, (1 << 2) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, Object contentPadding,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        // defaults: state(1) and alignment(5) when left null, contentPadding(2), flingBehavior(6),
        // userScrollEnabled(7), overscroll(8)
        int mask = (1 << 2) | (1 << 6) | (1 << 7) | (1 << 8) | (state == null ? 1 << 1 : 0) | (alignment == null ? 1 << 5 : 0);
        LazyDslKt.LazyColumn(modifier, state, null, reverseLayout, arrangement, alignment, null, true, null, content,
                composer, 0, mask);
    }
}

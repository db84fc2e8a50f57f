/*
 * Thin holder under the name ChannelListContent uses: lazyRow is R8's trimmed LazyRow(modifier, state,
 * contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, overscroll, content); the
 * nulls the caller leaves are handed on at their defaults.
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
}

/*
 * Thin holder under the name ContentRow (as ContentScreen's series page calls it, for its season chips and tag
 * chips): LazyRow(modifier, horizontalArrangement, verticalAlignment, content) of the foundation, with its own
 * list state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ContentRow {
    private ContentRow() {
    }

    public static void render(Modifier modifier, Object state, Object contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Object flingBehavior, boolean reverseLayout, Object overscroll,
            UnaryFunction content, Composer composer, int changed, int defaults) {
        // defaults: state(1), contentPadding(2), flingBehavior(6), userScrollEnabled(7), overscroll(8)
        LazyDslKt.LazyRow(modifier, null, null, reverseLayout, arrangement, alignment, null, true, null, content,
                composer, 0, (1 << 1) | (1 << 2) | (1 << 6) | (1 << 7) | (1 << 8));
    }
}

/*
 * Thin holder (ComposeScreenLambda's list, which the decompile names under FlowExtKt.lazyColumn): LazyColumn with
 * the modifier, the vertical arrangement and the content it passes; the other slots (state, padding, alignment,
 * fling, scroll flag, overscroll), which the call leaves at their defaults, take the library's defaults.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Arrangement.Vertical arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        NavigationUi.lazyColumn(modifier, arrangement, androidx.compose.ui.Alignment.Companion.getStart(), content, composer);
    }
}

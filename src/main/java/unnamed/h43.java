/*
 * Thin holder under the obfuscated name h43: the state reads of the navigation host (NavigationKt,
 * PlayerScreenContent) handed on to androidx.compose.runtime.SnapshotStateKt.collectAsState, a lazy
 * column (DragAdjustHandler's options list), and the null check ServiceProvider makes on the DAOs it
 * reads (Intrinsics.checkNotNull).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class h43 {
    private h43() {
    }

    /** stateFlow.collectAsState(): R8 dropped the default context and the masks. */
    public static State j(StateFlow stateFlow, Composer composer) {
        return SnapshotStateKt.collectAsState(stateFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * flow.collectAsState(initial): the callers' masks describe the trimmed list (context defaulted);
     * the context is passed explicitly, so no default bit and no stability bit is handed on.
     */
    public static State i(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** checkNotNull(value). */
    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * StreamInfoRenderer kind 0's season row: LazyRow(modifier, state, contentPadding, horizontalArrangement,
     * verticalAlignment, flingBehavior, reverseLayout, overscrollEffect, content); the callers' changed and default
     * masks are LazyRow's own (bit 3 reverseLayout, bit 7 userScrollEnabled), so they are handed on as they are.
     */
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean reverseLayout, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, arrangement,
                alignment, flingBehavior, true, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * LazyColumn(modifier, verticalArrangement = arrangement, content) (DragAdjustHandler kind 0's options list): the
     * other arguments of the trimmed call are its defaults.
     */
    public static void a(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Object alignment, Object fling,
            boolean userScrollEnabled, Object overscroll, e02 content, Composer composer, int changed, int defaults) {
        NavigationUi.lazyColumn(modifier, arrangement, androidx.compose.ui.Alignment.Companion.getStart(), content,
                composer);
    }
}

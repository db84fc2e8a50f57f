/*
 * Thin holder under the obfuscated name e83: d is material3's Scaffold(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) with the
 * caller's $default mask, handed on to NavigationUi.scaffold (Scaffold-TvnljyQ); t is n.sp (TextUnitKt.getSp).
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e83 {
    private e83() {
    }

    /** Scaffold(...) { content }. */
    public static void d(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets insets,
            Function3 content, Composer composer, int changed, int defaults) {
        NavigationUi.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
                contentColor, insets, content, composer, changed, defaults);
    }

    /** n.sp: the packed TextUnit of an sp size (ComposableContentLambda's subtitle size). */
    public static long t(int value) {
        return TextUnitKt.getSp(value);
    }

    /** produceState(initial, key1, key2, producer) (ContentRenderer's loaded description). */
    public static androidx.compose.runtime.State A(Object initial, Object key1, s02 key2, s02 producer, androidx.compose.runtime.Composer composer,
            int changed) {
        return androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed);
    }
}

/*
 * Thin holder under the obfuscated name wc3: a = rememberLazyListState() with both indexes at their defaults
 * (vc3, the state it gives, is LazyListState; see EpisodeListJoins.kt).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class wc3 {
    private wc3() {
    }

    /** rememberLazyListState(). */
    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}

/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). Not written beyond its call: the measure policy b93 is not, and ContentCarousel has no caller; it emits nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class r63 {
    private r63() {
    }

    public static void a(t23 itemProvider, Modifier modifier, Object prefetchState, kb3 measurePolicy,
            Composer composer, int changed) {
    }
}

/*
 * Written from its caller (MediaUiHelpers2.ContentSection: ih4.b(pageCount, composer) gives the pager's state):
 * R8's name for foundation's rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0, pageCount).
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

public final class ih4 {
    private ih4() {
    }

    public static PagerState b(c02 pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0.0f, pageCount, composer, 0, 3);
    }
}

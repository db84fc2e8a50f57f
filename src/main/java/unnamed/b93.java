/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): the list's measure policy over its arguments (the measuring itself is foundation's internal measureLazyList, not written: ContentCarousel has no caller); only carried to r63.a.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.ui.graphics.GraphicsContext;
import kotlinx.coroutines.CoroutineScope;

public final class b93 implements kb3 {
    public b93(q93 state, kg4 keyHandlers, t23 itemProvider, q52 contentPadding, ps horizontalAlignment,
            ns verticalArrangement, CoroutineScope scope, GraphicsContext graphicsContext,
            StickyItemsPlacement stickyItems) {
    }
}

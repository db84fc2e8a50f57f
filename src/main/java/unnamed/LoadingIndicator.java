/*
 * Written from its caller (ContentScreen's grids, drawn in the grid's box after the grid, with the grid state
 * only). GUESS (nothing else shows what it draws): the grid's position, "first shown / all" items, while the grid
 * is scrolled away from its first item; nothing at the top of the grid.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    /** ChannelListPanel's centred loading indicator: the indeterminate progress indicator, arguments as it calls them. */
    public static void render(float gapSize, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, androidx.compose.ui.Modifier modifier) {
        ProgressIndicator.indeterminate(gapSize, strokeCap, changed, defaults, color, trackColor, composer, modifier);
    }

    public static void show(LazyGridState gridState, Composer composer, int changed) {
        int first = gridState.getFirstVisibleItemIndex();
        if (first > 0) {
            composer.startReplaceGroup(-1990817301);
            NavigationUi.text((first + 1) + " / " + gridState.getLayoutInfo().getTotalItemsCount(), 0L, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1990817302);
            composer.endReplaceGroup();
        }
    }
}

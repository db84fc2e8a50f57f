/*
 * Written from its caller (ContentScreen kind 0's (the browse grid) DisposableEffect over the grid state, kind 10): when the grid leaves
 * the composition, its first visible item and offset are kept in the view model (scrollIndex, scrollOffset), from
 * which the next grid state is remembered (PageLayoutSupport.rememberPageState).
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.DisposableEffectResult;

public final class SortedContentAction implements UnaryFunction {
    public final ContentBrowseViewModel viewModel;
    public final LazyGridState gridState;
    public final byte kind;

    public SortedContentAction(ContentBrowseViewModel viewModel, LazyGridState gridState, byte kind) {
        this.viewModel = viewModel;
        this.gridState = gridState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            viewModel.scrollIndex = gridState.getFirstVisibleItemIndex();
            viewModel.scrollOffset = gridState.getFirstVisibleItemScrollOffset();
        };
    }
}

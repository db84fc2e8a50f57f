/*
 * Written from its caller (ContentScreen kind 1's (the Series tab's grid) DisposableEffect over the grid state, kind 5): when the grid leaves
 * the composition, its first visible item and offset are kept in the view model (scrollIndex, scrollOffset), from
 * which the next grid state is remembered (PageLayoutSupport.rememberPageState).
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.DisposableEffectResult;

public final class HomeGridEffect implements UnaryFunction {
    public final HomeContentViewModel viewModel;
    public final LazyGridState gridState;
    public final byte kind;

    public HomeGridEffect(HomeContentViewModel viewModel, LazyGridState gridState, byte kind) {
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

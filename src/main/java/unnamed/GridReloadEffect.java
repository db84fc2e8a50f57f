/*
 * Written from ContentScreen's grids (kinds 0 and 1: the LaunchedEffect keyed by category, selection, search text
 * and sort option). The first commit's block is ChannelScreenCoroutine kinds 3 and 4 (refreshCatalog /
 * refreshBrowse), which waits in src/pending/java: its other kinds copy Coil's internal request execution and cannot
 * compile. These are its steps: when the four filter values differ from the last applied ones, they are kept, the
 * view model's saved grid position returns to zero and the grid scrolls back to its first item. Kind 3 is the
 * browse grid's (ContentBrowseViewModel), kind 4 the Series grid's (HomeContentViewModel).
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GridReloadEffect implements BinaryFunction {
    public final Object viewModel;
    public final LazyGridState gridState;
    public final State category;
    public final State selection;
    public final State filter;
    public final State sortOption;
    public final MutableState lastFilters;
    public final byte kind;

    public GridReloadEffect(Object viewModel, LazyGridState gridState, State category, State selection, State filter,
            State sortOption, MutableState lastFilters, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.gridState = gridState;
        this.category = category;
        this.selection = selection;
        this.filter = filter;
        this.sortOption = sortOption;
        this.lastFilters = lastFilters;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List filters = Arrays.asList(category.getValue(), selection.getValue(), filter.getValue(),
                sortOption.getValue());
        if (filters.equals(lastFilters.getValue())) {
            return Unit.INSTANCE;
        }
        lastFilters.setValue(filters);
        if (kind == 3) {
            ((ContentBrowseViewModel) viewModel).scrollIndex = 0;
            ((ContentBrowseViewModel) viewModel).scrollOffset = 0;
        } else {
            ((HomeContentViewModel) viewModel).scrollIndex = 0;
            ((HomeContentViewModel) viewModel).scrollOffset = 0;
        }
        return gridState.scrollToItem(0, 0, (Continuation) continuation);
    }
}

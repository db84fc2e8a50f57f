/*
 * Written from its callers (ListKt.ListContent, the Series tab's browse panel, the twin of the movie panel's
 * BrowseActionLambda): kind 0 is the search field's onValueChange (HomeContentViewModel.updateSearch), kind 1 the
 * sort menu's choice (HomeContentViewModel.updateSort).
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.ContentSortOption;
import kotlin.Unit;

public final class HomeContentLambda implements UnaryFunction {
    public final HomeContentViewModel viewModel;
    public final byte kind;

    public HomeContentLambda(HomeContentViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            viewModel.updateSearch((String) value);
        } else {
            viewModel.updateSort((ContentSortOption) value);
        }
        return Unit.INSTANCE;
    }
}

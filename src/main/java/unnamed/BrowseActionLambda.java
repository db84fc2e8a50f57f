/*
 * Written from its caller (MovieSortComposables.SortFilterPanel): the one-argument callbacks the movie panel
 * hands down, bound to its ContentBrowseViewModel. Kind 0: the search field's text becomes the model's search
 * term; kind 1: the option picked in the sort dialog becomes the model's sort option (BrowseTask re-sorts).
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.ContentSortOption;
import kotlin.Unit;

public final class BrowseActionLambda implements UnaryFunction {
    public final ContentBrowseViewModel model;
    public final byte kind;

    public BrowseActionLambda(ContentBrowseViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            model.getSearchTerm().setValue((String) value);
        } else {
            model.getSortOption().setValue((ContentSortOption) value);
        }
        return Unit.INSTANCE;
    }
}

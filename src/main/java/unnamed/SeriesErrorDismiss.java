/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen, the dismiss action of the series grid shown
 * for a metadata error; the first commit's ViewModelAction kind 1 over the page's model): it clears the page's
 * error message, which closes the grid.
 */
package unnamed;

import kotlin.Unit;

public final class SeriesErrorDismiss implements c02 {
    private final ContentDetailViewModel model;

    public SeriesErrorDismiss(ContentDetailViewModel model) {
        this.model = model;
    }

    @Override
    public Object a() {
        SeriesPageActions.clearError(model);
        return Unit.INSTANCE;
    }
}

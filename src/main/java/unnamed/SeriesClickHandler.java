/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen, kind 4: the click handler of the series grid
 * the page shows when the series' metadata failed): choosing a series clears the page's error and hands the
 * chosen series' id to the screen's onSeriesClick.
 */
package unnamed;

import kotlin.Unit;

public final class SeriesClickHandler implements e02 {
    private final ContentDetailViewModel model;
    private final e02 onSeriesClick;

    public SeriesClickHandler(ContentDetailViewModel model, e02 onSeriesClick, byte kind) {
        this.model = model;
        this.onSeriesClick = onSeriesClick;
    }

    @Override
    public Object invoke(Object item) {
        SeriesPageActions.clearError(model);
        onSeriesClick.invoke(((SeriesItem) item).getId());
        return Unit.INSTANCE;
    }
}

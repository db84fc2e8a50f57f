/*
 * Written from its caller (ListKt.ListContent's restart scope, tag 8): recomposes the Series tab's browse panel with
 * the same selection callback, the view model it resolved and the changed flags (bit 0 forced, updateChangedFlags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class HomeContentUpdate implements s02 {
    public final byte tag;
    public final int changed;
    public final e02 onSelect;
    public final HomeContentViewModel viewModel;

    public HomeContentUpdate(byte tag, int changed, e02 onSelect, HomeContentViewModel viewModel) {
        this.tag = tag;
        this.changed = changed;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (clicks != null) {
            return home(composer);
        }
        ListKt.ListContent(onSelect, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Home's restart (MediaUiHelpers2.HomeContent, written from that call): the same class under R8, its own
    // arguments; tag 0 marks it.
    private u02 onContentClick;
    private e02 preloadMovie;
    private e02 preloadSeries;
    private c02[] clicks;
    private RecommendationViewModel homeViewModel;
    private int defaults;

    public HomeContentUpdate(u02 onContentClick, e02 preloadMovie, e02 preloadSeries, c02 onFavoritesClick,
            c02 onHistoryClick, c02 onWatchLaterClick, c02 onCategoriesClick, c02 onSettingsClick, c02 onAdminClick,
            c02 onTraktClick, RecommendationViewModel vm, int changed, int defaults) {
        this((byte) 0, changed, null, null);
        this.onContentClick = onContentClick;
        this.preloadMovie = preloadMovie;
        this.preloadSeries = preloadSeries;
        this.clicks = new c02[] {onFavoritesClick, onHistoryClick, onWatchLaterClick, onCategoriesClick,
                onSettingsClick, onAdminClick, onTraktClick};
        this.homeViewModel = vm;
        this.defaults = defaults;
    }

    private Object home(Object composer) {
        MediaUiHelpers2.HomeContent(onContentClick, preloadMovie, preloadSeries, clicks[0], clicks[1], clicks[2],
                clicks[3], clicks[4], clicks[5], clicks[6], homeViewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

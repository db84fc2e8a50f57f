/*
 * Written from its callers: the Home tab (JOBS.md job 28). ScreenRouteContent case 7 calls the first commit's
 * MediaUiHelpers2.HomeContent(onContentClick, onOpenMovie, onOpenSeries, seven navigation clicks, null, Composer, 0,
 * 1024) with ActionLambda 16, ContentLambda3 28/29 and ScreenNavigationAction 22-28 (Search, Add source, Live TV,
 * Movies, Series, Favorites, Watch history); MediaUiHelpers2 waits in src/pending with about 75 names no file
 * defines (HomeContent4, its hero pager, rows and focus code), so this is a plain stand-in for HomeContent with the
 * same parameters. It gets RecommendationViewModel from the activity's factory (the call passes no view model:
 * default bit 1024) and shows "Continue watching" (RecommendationViewModel.continueWatching; a tap opens the entry
 * through the first commit's OpenWatchHistory, LiveTvHistoryActions.openHistory: detail page or playback), then the
 * trending, new and top-rated movie rows and the popular series row (a movie opens through onOpenMovie, a series
 * through onOpenSeries), the empty-state text while the source has nothing, and Add source and Watch history (the
 * other five clicks lead to bottom-bar tabs, whose labels are not repeated here).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.WatchHistory;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class HomeScreenContent {
    private HomeScreenContent() {
    }

    /** A titled row of movies and series; a movie opens through onOpenMovie, a series through onOpenSeries. */
    private static void row(LazyListScope list, String key, String title, List items, e02 onOpenMovie,
            e02 onOpenSeries) {
        if (items.isEmpty()) {
            return;
        }
        ScreenRows.text(list, key, title);
        for (Object entry : items) {
            if (entry instanceof Movie) {
                Movie movie = (Movie) entry;
                ScreenRows.button(list, key + ":movie:" + movie.getId(), movie.getName(), true, () -> {
                    onOpenMovie.invoke(movie.getId());
                    return Unit.INSTANCE;
                });
            } else if (entry instanceof Series) {
                Series series = (Series) entry;
                ScreenRows.button(list, key + ":series:" + series.getId(), series.getName(), true, () -> {
                    onOpenSeries.invoke(series.getId());
                    return Unit.INSTANCE;
                });
            }
        }
    }

    public static void HomeContent(u02 onContentClick, e02 onOpenMovie, e02 onOpenSeries, c02 onSearchClick,
            c02 onAddSourceClick, c02 onLiveTvClick, c02 onMoviesClick, c02 onSeriesClick, c02 onFavoritesClick,
            c02 onHistoryClick, RecommendationViewModel vm, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(281755882);
        RecommendationViewModel viewModel = vm;
        if ((defaults & 1024) != 0 || viewModel == null) {
            viewModel = (RecommendationViewModel) ScreenViewModels.of(RecommendationViewModel.class, composer);
        }
        RecommendationViewModel model = viewModel;
        StringResources strings = ResourceResolver.current(composer);
        List continueWatching = (List) h43.j(model.getContinueWatching(), composer).getValue();
        List trending = (List) h43.j(model.getTrendingMovies(), composer).getValue();
        List newMovies = (List) h43.j(model.getNewMovies(), composer).getValue();
        List popularSeries = (List) h43.j(model.getPopularSeries(), composer).getValue();
        List topRated = (List) h43.j(model.getTopRated(), composer).getValue();
        boolean hasContent = (Boolean) h43.j(model.getHasContent(), composer).getValue();
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            if (!hasContent && continueWatching.isEmpty()) {
                ScreenRows.text(list, "emptyTitle", strings.homeEmptyTitle);
                ScreenRows.text(list, "emptyMessage", strings.homeEmptyMessage);
            }
            if (!continueWatching.isEmpty()) {
                ScreenRows.text(list, "continue", "Continue watching");
                for (Object entry : continueWatching) {
                    WatchHistory history = (WatchHistory) entry;
                    ScreenRows.button(list, "continue:" + history.getId(), history.getTitle(), true, () -> {
                        LiveTvHistoryActions.openHistory(scope, model, history, onContentClick, onOpenMovie,
                                onOpenSeries);
                        return Unit.INSTANCE;
                    });
                }
            }
            row(list, "trending", "Trending", trending, onOpenMovie, onOpenSeries);
            row(list, "new", "New", newMovies, onOpenMovie, onOpenSeries);
            row(list, "popular", "Popular series", popularSeries, onOpenMovie, onOpenSeries);
            row(list, "topRated", "Top rated", topRated, onOpenMovie, onOpenSeries);
            // The tab destinations (Search, Live TV, Movies, Series, Favorites) are on the bottom bar already.
            ScreenRows.button(list, "nav:addSource", "Add source", true, () -> {
                onAddSourceClick.a();
                return Unit.INSTANCE;
            });
            ScreenRows.button(list, "nav:history", "Watch history", true, () -> {
                onHistoryClick.a();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(NavigationUiValues.pagePadding(), NavigationUiValues.columnSpacing(),
                Alignment.Companion.getCenterHorizontally(), content, composer);
        composer.endReplaceGroup();
    }
}

/*
 * Written from its caller (MediaUiHelpers2.HomeContent: the Home tab's body, built with bu6.R(-350972886, ...) and
 * run inside the localized strings provider; R8 dropped its own code). It shows what HomeContent derived: the
 * hero items, "Continue watching" (recentHistory, already filtered; a tap opens the entry through the first
 * commit's OpenWatchHistory, LiveTvHistoryActions.openHistory: detail page or playback), the movie and series
 * rows (a movie opens through preloadMovie, a series through preloadSeries), the new and top-rated rows, the
 * empty-state text while the source has nothing, and the route's callbacks that the bottom bar's tabs do not offer
 * (Add source, Watch history). The constructor keeps HomeContent's argument order.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.WatchHistory;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeContent4 implements Function2<Composer, Integer, Unit> {
    private final StringResources strings;
    private final List heroItems;
    private final RecommendationViewModel viewModel;
    private final e02 preloadMovie;
    private final e02 preloadSeries;
    private final State homeState;
    private final u02 onContentClick;
    private final c02 addSourceClick;
    private final List recentHistory;
    private final c02 historyClick;
    private final CoroutineScope scope;
    private final List movieRow;
    private final c02 moviesClick;
    private final List seriesRow;
    private final c02 seriesClick;
    private final State topRatedState;
    private final c02 liveTvClick;
    private final State newMoviesState;
    private final c02 favoritesClick;

    public HomeContent4(LazyListState focusState, State selectionState, StringResources strings, List heroItems,
            State moviesState, RecommendationViewModel viewModel, e02 preloadMovie, e02 preloadSeries, State homeState,
            State sectionState, u02 onContentClick, c02 addSourceClick, List recentHistory, c02 historyClick,
            CoroutineScope scope, List movieRow, c02 moviesClick, List seriesRow, c02 seriesClick, State topRatedState,
            c02 liveTvClick, State newMoviesState, State statusState, c02 favoritesClick, State seriesState,
            MutableState heroShakeState) {
        this.strings = strings;
        this.heroItems = heroItems;
        this.viewModel = viewModel;
        this.preloadMovie = preloadMovie;
        this.preloadSeries = preloadSeries;
        this.homeState = homeState;
        this.onContentClick = onContentClick;
        this.addSourceClick = addSourceClick;
        this.recentHistory = recentHistory;
        this.historyClick = historyClick;
        this.scope = scope;
        this.movieRow = movieRow;
        this.moviesClick = moviesClick;
        this.seriesRow = seriesRow;
        this.seriesClick = seriesClick;
        this.topRatedState = topRatedState;
        this.liveTvClick = liveTvClick;
        this.newMoviesState = newMoviesState;
        this.favoritesClick = favoritesClick;
    }

    /** A titled row of movies and series; a movie opens through preloadMovie, a series through preloadSeries. */
    private void row(LazyListScope list, String key, String title, List items) {
        if (items.isEmpty()) {
            return;
        }
        ScreenRows.text(list, key, title);
        for (Object entry : items) {
            if (entry instanceof Movie) {
                Movie movie = (Movie) entry;
                ScreenRows.button(list, key + ":movie:" + movie.getId(), movie.getName(), true, () -> {
                    preloadMovie.invoke(movie.getId());
                    return Unit.INSTANCE;
                });
            } else if (entry instanceof Series) {
                Series series = (Series) entry;
                ScreenRows.button(list, key + ":series:" + series.getId(), series.getName(), true, () -> {
                    preloadSeries.invoke(series.getId());
                    return Unit.INSTANCE;
                });
            }
        }
    }

    private static void link(LazyListScope list, String key, String label, c02 click) {
        ScreenRows.button(list, key, label, true, () -> {
            click.a();
            return Unit.INSTANCE;
        });
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean hasContent = Boolean.TRUE.equals(homeState.getValue());
        List newMovies = (List) newMoviesState.getValue();
        List topRated = (List) topRatedState.getValue();
        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            if (!hasContent && recentHistory.isEmpty()) {
                ScreenRows.text(list, "emptyTitle", strings.homeEmptyTitle);
                ScreenRows.text(list, "emptyMessage", strings.homeEmptyMessage);
            }
            row(list, "hero", "Featured", heroItems);
            if (!recentHistory.isEmpty()) {
                ScreenRows.text(list, "continue", "Continue watching");
                for (Object entry : recentHistory) {
                    WatchHistory history = (WatchHistory) entry;
                    ScreenRows.button(list, "continue:" + history.getId(), history.getTitle(), true, () -> {
                        LiveTvHistoryActions.openHistory(scope, viewModel, history, onContentClick, preloadMovie,
                                preloadSeries);
                        return Unit.INSTANCE;
                    });
                }
            }
            row(list, "movies", "Movies", movieRow);
            row(list, "series", "Series", seriesRow);
            row(list, "new", "New", newMovies);
            row(list, "topRated", "Top rated", topRated);
            // The tab destinations (Live TV, Movies, Series, Favorites) are on the bottom bar already.
            link(list, "nav:addSource", "Add source", addSourceClick);
            link(list, "nav:history", "Watch history", historyClick);
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(NavigationUiValues.pagePadding(), NavigationUiValues.columnSpacing(),
                Alignment.Companion.getCenterHorizontally(), content, composer);
        return Unit.INSTANCE;
    }
}

/*
 * Written from its callers (ScreenRouteContent cases 2 and 12, the Favorites tab, call ql2.BoxLayout(onPlay,
 * onOpenMovie, onOpenSeries, modifier, composer, 0), which hands on to this): the Favorites tab,
 * missing from the first commit. It gets FavoritesViewModel (binding 2) the way the screens' inlined hiltViewModel()
 * does and lists the active source's favourite channels, movies and series (FavoritesFlow kinds 0-2). A channel
 * click plays it through onPlay (ActionLambda 19: Screen.Player), a movie opens its page through onOpenMovie
 * (NavigateToDetail 3) and a series through onOpenSeries (NavigateToDetail 4).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesScreen {
    /** The tab's heading; its sections are the Search tab's (ContentScreens.mediaSections). */
    public static final String TITLE = "Favorites";
    public static final String EMPTY = "No favourites yet";

    private FavoritesScreen() {
    }

    public static void favoritesScreen(u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, Modifier modifier,
            Composer composer, int changed) {
        FavoritesViewModel viewModel = (FavoritesViewModel) ScreenViewModels.of(FavoritesViewModel.class, composer);
        List channels = (List) h43.j(viewModel.getFavoriteChannels(), composer).getValue();
        List movies = (List) h43.j(viewModel.getFavoriteMovies(), composer).getValue();
        List series = (List) h43.j(viewModel.getFavoriteSeries(), composer).getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", channels.isEmpty() && movies.isEmpty() && series.isEmpty() ? TITLE + "\n" + EMPTY : TITLE);
            ContentScreens.mediaSections(list, channels, movies, series, onPlay, onOpenMovie, onOpenSeries);
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), content, composer);
    }
}

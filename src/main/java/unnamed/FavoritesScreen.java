/*
 * Written from its callers (ScreenRouteContent cases 2 and 12, the Favorites tab, call ql2.BoxLayout(onPlay,
 * onOpenMovie, onOpenSeries, modifier, composer, 0), which hands on to this; JOBS.md job 29): the Favorites tab,
 * missing from the first commit. It gets FavoritesViewModel (binding 2) the way the screens' inlined hiltViewModel()
 * does and lists the active source's favourite channels, movies and series (FavoritesFlow kinds 0-2). A channel
 * click plays it through onPlay (ActionLambda 19: Screen.Player), a movie opens its page through onOpenMovie
 * (NavigateToDetail 3) and a series through onOpenSeries (NavigateToDetail 4).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FavoritesScreen {
    /** The tab's heading and its sections' headings. */
    public static final String TITLE = "Favorites";
    public static final String CHANNELS = "Channels";
    public static final String MOVIES = "Movies";
    public static final String SERIES = "Series";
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
            heading(list, "title", channels.isEmpty() && movies.isEmpty() && series.isEmpty() ? TITLE + "\n" + EMPTY : TITLE);
            if (!channels.isEmpty()) {
                heading(list, "channels", CHANNELS);
            }
            for (Object entry : channels) {
                Channel channel = (Channel) entry;
                entry(list, "channel:" + channel.getId(), channel.getName(), () -> {
                    onPlay.g(channel.getName(), channel.getStreamUrl(), "LIVE", channel.getId());
                    return Unit.INSTANCE;
                });
            }
            if (!movies.isEmpty()) {
                heading(list, "movies", MOVIES);
            }
            for (Object entry : movies) {
                Movie movie = (Movie) entry;
                entry(list, "movie:" + movie.getId(), movie.getName(), () -> {
                    onOpenMovie.invoke(movie.getId());
                    return Unit.INSTANCE;
                });
            }
            if (!series.isEmpty()) {
                heading(list, "series", SERIES);
            }
            for (Object entry : series) {
                Series item = (Series) entry;
                entry(list, "series:" + item.getId(), item.getName(), () -> {
                    onOpenSeries.invoke(item.getId());
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), content, composer);
    }

    private static void heading(LazyListScope list, String key, String text) {
        list.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1624650301, true, (Function3) (item, c, ch) -> {
            NavigationUi.text(text, 0L, (Composer) c);
            return Unit.INSTANCE;
        }));
    }

    private static void entry(LazyListScope list, String key, String label, Function0 onClick) {
        list.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1624650302, true, (Function3) (item, c, ch) -> {
            NavigationUi.button(onClick, NavigationUiValues.fillWidth(), true, label, (Composer) c);
            return Unit.INSTANCE;
        }));
    }
}

/*
 * Written from its callers (ScreenRouteContent's default case, the Search tab, calls
 * ContentScreens.ContentScreen(onPlay, onOpenMovie, onOpenSeries, onAssistant, modifier, composer, 0) with
 * ActionLambda 17, NavigateToDetail 0/1 and ScreenNavigationAction 29; no file of the first commit defines it):
 * the Search tab. It gets ChannelSearchViewModel2 the way the screens' inlined hiltViewModel()
 * does; the query field writes the view model's query, and under it stand the active source's channels
 * (channelsState), movies and series (MediaSearchFlow through SearchScreenFlows.localResults) and the TMDb
 * multi-search results (moviesState). A channel plays through onPlay, a movie opens through onOpenMovie, a series
 * through onOpenSeries, a TMDb result opens the local title the view model's fetchChannels finds for it; the
 * assistant button hands on to onAssistant (Screen.AiAssistant).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class ContentScreens {
    public static final String CHANNELS = "Channels";
    public static final String MOVIES = "Movies";
    public static final String SERIES = "Series";
    public static final String TMDB = "TMDb";
    public static final String ASSISTANT = "AI assistant";

    private ContentScreens() {
    }

    public static void ContentScreen(u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, c02 onAssistant, Modifier modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1190611301);
        ChannelSearchViewModel2 viewModel = (ChannelSearchViewModel2) ScreenViewModels.of(ChannelSearchViewModel2.class, composer);
        StringResources strings = ResourceResolver.current(composer);
        String query = (String) h43.j(viewModel.getQuery(), composer).getValue();
        List channels = ((SearchUiState) h43.j(viewModel.getChannelsState(), composer).getValue()).getChannels();
        List tmdb = (List) h43.j(viewModel.getMoviesState(), composer).getValue();

        // The local result flows are made once per view model, so their collection survives recomposition.
        boolean modelChanged = composer.changedInstance(viewModel);
        Object moviesFlow = ComposeRemember.remember(composer, modelChanged,
                () -> SearchScreenFlows.localResults(viewModel, 0));
        Object seriesFlow = ComposeRemember.remember(composer, modelChanged,
                () -> SearchScreenFlows.localResults(viewModel, 1));
        List movies = (List) h43.i((Flow) moviesFlow, Collections.emptyList(), composer, 0, 0).getValue();
        List series = (List) h43.i((Flow) seriesFlow, Collections.emptyList(), composer, 0, 0).getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.row(list, "query", c -> {
                Function1 onQueryChange = value -> {
                    viewModel.setQuery((String) value);
                    return Unit.INSTANCE;
                };
                NavigationUi.textField(query, onQueryChange, NavigationUiValues.fillWidth(), strings.searchPlaceholder,
                        false, false, c);
            });
            ScreenRows.button(list, "assistant", ASSISTANT, true, onAssistant);
            if (!query.trim().isEmpty() && channels.isEmpty() && movies.isEmpty() && series.isEmpty()
                    && tmdb.isEmpty()) {
                ScreenRows.text(list, "empty", strings.noResults);
            }
            mediaSections(list, channels, movies, series, onPlay, onOpenMovie, onOpenSeries);
            if (!tmdb.isEmpty()) {
                ScreenRows.text(list, "tmdb", TMDB);
            }
            int index = 0;
            for (Object entry : tmdb) {
                TmdbItemDto result = (TmdbItemDto) entry;
                String title = result.getTitle() != null ? result.getTitle() : result.getName();
                ScreenRows.button(list, "tmdb:" + (index++) + ":" + result.getId(), String.valueOf(title), true, () -> {
                    SearchScreenFlows.openTmdbResult(viewModel, result, onOpenMovie, onOpenSeries);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), content, composer);
        composer.endReplaceGroup();
    }

    /** The Channels, Movies and Series sections (a heading, then one row a title), as Search and Favorites show them. */
    static void mediaSections(LazyListScope list, List channels, List movies, List series, u02 onPlay,
            e02 onOpenMovie, e02 onOpenSeries) {
        if (!channels.isEmpty()) {
            ScreenRows.text(list, "channels", CHANNELS);
        }
        for (Object entry : channels) {
            Channel channel = (Channel) entry;
            ScreenRows.button(list, "channel:" + channel.getId(), channel.getName(), true, () -> {
                onPlay.g(channel.getName(), channel.getStreamUrl(), "LIVE", channel.getId());
                return Unit.INSTANCE;
            });
        }
        if (!movies.isEmpty()) {
            ScreenRows.text(list, "movies", MOVIES);
        }
        for (Object entry : movies) {
            Movie movie = (Movie) entry;
            ScreenRows.button(list, "movie:" + movie.getId(), movie.getName(), true, () -> {
                onOpenMovie.invoke(movie.getId());
                return Unit.INSTANCE;
            });
        }
        if (!series.isEmpty()) {
            ScreenRows.text(list, "series", SERIES);
        }
        for (Object entry : series) {
            Series show = (Series) entry;
            ScreenRows.button(list, "series:" + show.getId(), show.getName(), true, () -> {
                onOpenSeries.invoke(show.getId());
                return Unit.INSTANCE;
            });
        }
    }
}

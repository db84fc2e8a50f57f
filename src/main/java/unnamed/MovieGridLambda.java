/*
 * Written from its caller (MovieSortComposables.SortFilterPanel, kind 0; the first commit's browse grid is
 * ContentScreen kind 0, still pending with ten pending files behind it): the content under the filter panel.
 * It reads the collected states: the movies of the chosen category in the chosen order, narrowed to the names
 * containing the search text (ignoring case). While loading with nothing to show, the progress indicator;
 * with nothing to show, the status message if there is one, else the empty-browse texts; otherwise a grid of
 * MovieCards, a click handing the movie's id to onMovieSelect (which opens its detail screen). The cards read
 * the favourite mark from the movies themselves.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.obdadex.iptvstream.domain.model.Movie;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MovieGridLambda implements Function2 {
    public final StringResources strings;
    public final ContentBrowseViewModel model;
    public final State selectedCategory;
    public final State selectedGenre;
    public final State searchQuery;
    public final State sortOption;
    public final State loading;
    public final State movies;
    public final State favorites;
    public final State error;
    public final Function1 onMovieSelect;
    public final byte kind;

    public MovieGridLambda(StringResources strings, ContentBrowseViewModel model, State selectedCategory,
            State selectedGenre, State searchQuery, State sortOption, State loading, State movies, State favorites,
            State error, Function1 onMovieSelect, byte kind) {
        this.strings = strings;
        this.model = model;
        this.selectedCategory = selectedCategory;
        this.selectedGenre = selectedGenre;
        this.searchQuery = searchQuery;
        this.sortOption = sortOption;
        this.loading = loading;
        this.movies = movies;
        this.favorites = favorites;
        this.error = error;
        this.onMovieSelect = onMovieSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String query = (String) searchQuery.getValue();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Movie> shown = new ArrayList<>();
        for (Object item : (List) movies.getValue()) {
            if (item instanceof Movie
                    && (needle.isEmpty() || ((Movie) item).getName().toLowerCase(Locale.ROOT).contains(needle))) {
                shown.add((Movie) item);
            }
        }
        Object message = error.getValue();
        if (shown.isEmpty() && Boolean.TRUE.equals(loading.getValue())) {
            composer.startReplaceGroup(530251702);
            NavigationUi.progress(NavigationUiValues.centered(null), composer);
            composer.endReplaceGroup();
        } else if (shown.isEmpty()) {
            composer.startReplaceGroup(530251703);
            if (message != null) {
                NavigationUi.text(String.valueOf(message), 0L, composer);
            } else {
                BrowseFilterPanel.label(strings.browseEmptyTitle, PaddingModifiers.padding(NavigationUiValues.fillWidth(), 16.0F, 8.0F),
                        null, 2, composer);
                BrowseFilterPanel.label(strings.browseEmptyMessage, PaddingModifiers.padding(NavigationUiValues.fillWidth(), 16.0F, 0.0F),
                        null, 3, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(530251704);
            Function1 gridContent = gridScope -> {
                ((LazyGridScope) gridScope).items(shown.size(), index -> shown.get((Integer) index).getId(), null,
                        index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(530251705, true, (Function4) (item, index, c, ch) -> {
                            Movie movie = shown.get((Integer) index);
                            NoArgFunction onClick = new NoArgFunction() {
                                @Override
                                public Object invoke() {
                                    onMovieSelect.invoke(movie.getId());
                                    return Unit.INSTANCE;
                                }
                            };
                            MovieSortComposables.MovieCard(movie, onClick, null, (Composer) c, 0);
                            return Unit.INSTANCE;
                        }));
                return Unit.INSTANCE;
            };
            // defaults: state(2), reverseLayout(4), arrangements(5, 6), flingBehavior(7), userScrollEnabled(8),
            // overscrollEffect(9)
            i43.c(MovieBrowseJoins.adaptiveColumns(160.0F), SizeModifiers.fillMaxSize, null, PaddingModifiers.g(8.0F, 8.0F, 0),
                    null, null, null, true, null, gridContent, composer, 0, 0,
                    (1 << 2) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9));
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

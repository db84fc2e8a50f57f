/*
 * Written from its callers (ChannelScreens' effects): runtime's DisposableEffect(key, effect) and
 * LaunchedEffect(key1, key2, block). The mix* cards are ContentItemRenderer's item cards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorAlphaMixer {
    private ColorAlphaMixer() {
    }

    public static void disposableEffect(Object key, ClickCallback effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** ContentItemRenderer: a movie with its place in the row (MovieCardContent's ranked card). */
    public static void mixMovieItem(int position, com.obdadex.iptvstream.domain.model.Movie movie, ClickAction onClick,
            Composer composer, int changed) {
        MovieCardContent.MessageBanner(position, movie.getLogo(), movie.getName(), onClick, composer, 0);
    }

    /** ContentItemRenderer: a series with its place in the row. */
    public static void mixSeriesItem(int position, com.obdadex.iptvstream.domain.model.Series series, ClickAction onClick,
            Composer composer, int changed) {
        MovieCardContent.MessageBanner(position, series.getLogo(), series.getName(), onClick, composer, 0);
    }

    /** ContentItemRenderer: a movie's card (the browse grid's MovieCard). */
    public static void mixMovie(com.obdadex.iptvstream.domain.model.Movie movie, ClickAction onClick, Composer composer,
            int changed) {
        MovieSortComposables.MovieCard(movie, onClick, null, composer, 0);
    }

    /** ContentItemRenderer: a series' card (the Series grid's SeriesHeader). */
    public static void mixSeries(com.obdadex.iptvstream.domain.model.Series series, ClickAction onClick, Composer composer,
            int changed) {
        ListKt.SeriesHeader(series, onClick, null, composer, 0);
    }
}

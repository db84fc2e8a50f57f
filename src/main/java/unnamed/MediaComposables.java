/*
 * Written from its callers (SwitchLambda cases 18 and 19, a movie and a series row's restart lambdas, and case 23,
 * the lazy layout's item content): a row's title as a full-width button that opens it, and DisposableEffect(key).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import kotlin.jvm.functions.Function1;

public final class MediaComposables {
    private MediaComposables() {
    }

    public static void movieItem(Movie movie, c02 onClick, Composer composer, int changed) {
        NavigationUi.button(onClick::a, NavigationUiValues.fillWidth(), true, movie.getName(), composer);
    }

    public static void seriesItem(Series series, c02 onClick, Composer composer, int changed) {
        NavigationUi.button(onClick::a, NavigationUiValues.fillWidth(), true, series.getName(), composer);
    }

    /** DisposableEffect(key, effect). */
    public static void keyedEffect(Object key, e02 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}

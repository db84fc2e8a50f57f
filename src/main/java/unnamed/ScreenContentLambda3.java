/*
 * Re-enters one of three composable screens with values captured at construction, as a callback
 * that takes a Composer and an int. The tag picks the target: 0 replays a ComposableLambda with a
 * Boolean state, 1 calls MovieDetailScreen, and any other value calls SeriesDetailScreen. The same
 * seven fields hold different types for each tag, so a constructor must be paired with the tags
 * whose casts match what it stores. The first constructor always sets tag 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.internal.ComposableLambda;

import com.obdadex.iptvstream.ui.navigation.Screen;

public final class ScreenContentLambda3 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. The second constructor takes it from its caller, and any value
     * other than 0 and 1 falls into the series branch.
     */
    public final byte tag;
    public final Object screen;
    public final Object onBack;
    public final Object onPlay;
    public final Object onFavorite;
    public final Object onSeeAll;
    public final Object state;
    /**
     * Changed-flags of the original call. invoke passes them through
     * ResourceKeys.updateChangedFlags and hands the result on as the callee's changed argument.
     */
    public final int flags;

    public ScreenContentLambda3(ComposableLambda composableLambda, Object onBack, Boolean state, Object onPlay, Object onFavorite, Object onSeeAll, int flags) {
        this.tag = (byte) 0;
        this.screen = composableLambda;
        this.onBack = onBack;
        this.state = state;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onSeeAll = onSeeAll;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte tag = this.tag;
        Object onSeeAll = this.onSeeAll;
        Object onFavorite = this.onFavorite;
        Object onPlay = this.onPlay;
        Object onBack = this.onBack;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Object object = this.state;
        Object screen = this.screen;
        switch (tag) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) screen;
                Boolean bool = (Boolean) object;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the low bit is OR-ed in after updateChangedFlags, while branches 1 and 2 OR
                // it into the flags before the update.
                int changed = ResourceKeys.updateChangedFlags(i) | 1;
                // Passes the captured callbacks straight from the fields, the state as the Boolean
                // cast above, and the Composer from the first invoke argument.
                lambda.invoke(this.onBack, bool, this.onPlay, this.onFavorite, this.onSeeAll, composer, changed);
                return unit;
            }
            case 1: {
                Screen.MovieDetail movieDetail = (Screen.MovieDetail) screen;
                c02 function0 = (c02) onBack;
                u02 composeFunction4 = (u02) onPlay;
                e02 movieDetailScreen = (e02) onFavorite;
                e02 movieDetailScreen2 = (e02) onSeeAll;
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) object;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MovieDetailScreenKt.MovieDetailScreen(movieDetail, function0, composeFunction4, movieDetailScreen, movieDetailScreen2, movieDetailViewModel, composer2, ResourceKeys.updateChangedFlags(i | 1));
                return unit;
            }
            default: {
                Screen.SeriesDetail seriesDetail = (Screen.SeriesDetail) screen;
                c02 function02 = (c02) onBack;
                u02 instantValue = (u02) onPlay;
                e02 seeAllPressed = (e02) onFavorite;
                e02 seriesOverride = (e02) onSeeAll;
                ContentDetailViewModel viewModel = (ContentDetailViewModel) object;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ResourceKeys.updateChangedFlags(i | 1);
                EpisodeComposablesKt.SeriesDetailScreen(seriesDetail, function02, instantValue, seeAllPressed, seriesOverride, viewModel, composer3, changed2);
                return unit;
            }
        }
    }

    /**
     * Used for the detail branches. For tag 1, screen must be a Screen.MovieDetail and viewModel a
     * MovieDetailViewModel. For any other tag, screen must be a Screen.SeriesDetail and viewModel
     * a ContentDetailViewModel. Otherwise invoke throws ClassCastException.
     */
    public ScreenContentLambda3(Screen screen, Function0 onBack, Function4 onPlay, Function1 onFavorite, Function1 onSeeAll, ViewModel viewModel, int flags, byte tag) {
        this.tag = tag;
        this.screen = screen;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onSeeAll = onSeeAll;
        this.state = viewModel;
        this.flags = flags;
    }
}

/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen, kind 2): the restart lambda that replays
 * SeriesDetailScreen with the captured arguments, the view model actually used and
 * updateChangedFlags(changed | 1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.ui.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecompose implements Function2<Composer, Integer, Unit> {
    private final Screen.SeriesDetail detail;
    private final c02 onBack;
    private final u02 onEpisodeClick;
    private final e02 onAction;
    private final e02 onSeriesClick;
    private final ContentDetailViewModel model;
    private final int changed;
    private final byte kind;

    public ScreenRecompose(Screen.SeriesDetail detail, c02 onBack, u02 onEpisodeClick, e02 onAction, e02 onSeriesClick,
            ContentDetailViewModel model, int changed, byte kind) {
        this.detail = detail;
        this.onBack = onBack;
        this.onEpisodeClick = onEpisodeClick;
        this.onAction = onAction;
        this.onSeriesClick = onSeriesClick;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        EpisodeComposablesKt.SeriesDetailScreen(detail, onBack, onEpisodeClick, onAction, onSeriesClick, model, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

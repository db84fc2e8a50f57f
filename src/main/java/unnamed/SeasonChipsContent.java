/*
 * Written from ContentScreen's series page (the season chip row, shown when the series has more than one season:
 * the strings, the season numbers, the view model, the active season and the loading flag). The first commit's
 * content is PlaybackActionFunction kind 11, which waits in src/pending/java (it builds the Settings group's
 * pending ColumnMapper and library copies that cannot compile). A chip a season, labelled "Season N" (as the
 * written series page's chips), the active one marked; a tap sets the model's season choice
 * (SeriesPageActions.selectSeason).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SeasonChipsContent implements UnaryFunction {
    public final StringResources strings;
    public final State seasons;
    public final ContentDetailViewModel viewModel;
    public final State activeSeason;
    public final State loading;
    public final byte kind;

    public SeasonChipsContent(StringResources strings, State seasons, ContentDetailViewModel viewModel,
            State activeSeason, State loading, byte kind) {
        this.strings = strings;
        this.seasons = seasons;
        this.viewModel = viewModel;
        this.activeSeason = activeSeason;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List shown = (List) seasons.getValue();
        ((LazyListScope) scope).items(shown.size(), null, index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1138220511, true, (Function4) (item, index, c, ch) -> {
                    Integer season = (Integer) shown.get((Integer) index);
                    Lambda0 onClick = () -> {
                        SeriesPageActions.selectSeason(viewModel, season);
                        return Unit.INSTANCE;
                    };
                    ItemComposables.renderListItem(0, 12, onClick, (Composer) c, null, "Season " + season,
                            Objects.equals(season, activeSeason.getValue()));
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}

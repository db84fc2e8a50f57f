/*
 * TEMP shim (h21): DetailContentLambda waits in src/pending (content group). ListKt.SeriesHeader builds
 * new DetailContentLambda(series, onSecondary, strings, 1) as its card's content; this draws it as the movie card's
 * content does (MovieCardLambda) until the first commit's file comes in: logo, name, year and group, rating, the
 * favourite mark and the secondary button.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import com.obdadex.iptvstream.domain.model.Series;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.MatchResult;

public final class DetailContentLambda implements Function3 {
    public final Object data;
    public final Object first;
    public final Object second;
    public final byte caseIndex;

    public DetailContentLambda(Object data, Object first, Object second, byte caseIndex) {
        this.data = data;
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changedArg) & 17) != 16, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Series series = (Series) data;
        Function0 onSecondary = (Function0) first;
        StringResources strings = (StringResources) second;
        ItemCardKt.logoImage(series.getLogo(), series.getName(),
                SizeModifiers.height(NavigationUiValues.fillWidth(), 180.0F), ContentScale.Companion.getCrop(), i43.z(),
                24.0F, composer, 0, 0);
        Modifier textModifier = PaddingModifiers.padding(Modifier.Companion, 8.0F, 2.0F);
        BrowseFilterPanel.label(series.getName(), textModifier, FontWeight.Companion.getBold(), 2, composer);
        String year = series.getYear();
        MatchResult match = year == null ? null : MovieSortComposables.yearPattern.find(year, 0);
        String subtitle = match != null ? match.getValue() + " \u2022 " + series.getGroupTitle() : series.getGroupTitle();
        BrowseFilterPanel.label(subtitle, textModifier, null, 1, composer);
        String rating = series.getRating();
        if (rating != null && !rating.isBlank()) {
            composer.startReplaceGroup(1343753480);
            BrowseFilterPanel.label("\u2605 " + rating, textModifier, null, 1, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1343753481);
            composer.endReplaceGroup();
        }
        if (series.isFavorite()) {
            composer.startReplaceGroup(1343753482);
            BrowseFilterPanel.label(strings.favoriteLabel, textModifier, null, 1, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1343753483);
            composer.endReplaceGroup();
        }
        if (onSecondary != null) {
            composer.startReplaceGroup(1343753484);
            Function3 buttonLabel = ComposeUtils.R(1343753485, (Function3) (row, c, ch) -> {
                NavigationUi.text(strings.favoriteLabel, 0L, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            ButtonKt.TextButton(onSecondary, null, false, null, null, null, null, null, null, buttonLabel,
                    composer, 0, 0x1FE);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1343753486);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

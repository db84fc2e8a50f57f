/*
 * Written from its caller (MovieSortComposables.MovieCard, kind 0): the movie card's content (ColumnScope of
 * the card). The poster (ItemCardKt.logoImage, the placeholder icon while there is none), the title in bold,
 * the year found in the movie's year text by MovieSortComposables.yearPattern joined to the category with a
 * bullet (the category alone without a year, as the first commit's movie rows do), the rating, the favourite
 * mark for a favourite, and, when the card has a secondary action, a text button running it (its label is not
 * in the decompile; the favourite label stands in).
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.MatchResult;

public final class MovieCardLambda implements Function3 {
    public final Movie movie;
    public final NoArgFunction onSecondaryAction;
    public final StringResources strings;
    public final byte kind;

    public MovieCardLambda(Movie movie, NoArgFunction onSecondaryAction, StringResources strings, byte kind) {
        this.movie = movie;
        this.onSecondaryAction = onSecondaryAction;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changedArg) & 17) != 16, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ItemCardKt.logoImage(movie.getLogo(), movie.getName(),
                SizeModifiers.height(NavigationUiValues.fillWidth(), 180.0F), ContentScale.Companion.getCrop(), i43.z(),
                24.0F, composer, 0, 0);
        Modifier textModifier = PaddingModifiers.padding(Modifier.Companion, 8.0F, 2.0F);
        BrowseFilterPanel.label(movie.getName(), textModifier, FontWeight.Companion.getBold(), 2, composer);
        String year = movie.getYear();
        MatchResult match = year == null ? null : MovieSortComposables.yearPattern.find(year, 0);
        String subtitle = match != null ? match.getValue() + " \u2022 " + movie.getGroupTitle() : movie.getGroupTitle();
        BrowseFilterPanel.label(subtitle, textModifier, null, 1, composer);
        String rating = movie.getRating();
        if (rating != null && !rating.isBlank()) {
            composer.startReplaceGroup(-1090540201);
            BrowseFilterPanel.label("\u2605 " + rating, textModifier, null, 1, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1090540202);
            composer.endReplaceGroup();
        }
        if (movie.isFavorite()) {
            composer.startReplaceGroup(-1090540203);
            BrowseFilterPanel.label(strings.favoriteLabel, textModifier, null, 1, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1090540204);
            composer.endReplaceGroup();
        }
        if (onSecondaryAction != null) {
            composer.startReplaceGroup(-1090540205);
            Function3 buttonLabel = ComposeUtils.R(-1090540206, (Function3) (row, c, ch) -> {
                NavigationUi.text(strings.favoriteLabel, 0L, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            // defaults: modifier(1), enabled(2), shape(3), colors(4), elevation(5), border(6), contentPadding(7),
            // interactionSource(8)
            ButtonKt.TextButton(onSecondaryAction, null, false, null, null, null, null, null, null, buttonLabel,
                    composer, 0, 0x1FE);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1090540207);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

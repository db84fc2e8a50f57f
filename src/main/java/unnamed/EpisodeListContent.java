/*
 * Written from its caller (LazyListContentBuilder: the item content of the background-style grid, one item per
 * chunk of three AnimatedBackgroundKt.THEME_NAMES, with the chunks, the settings view model, two states, two colours,
 * a flag and the strings): one row of the background-style picker. Each style of the row is a
 * button labelled with the style's name, marked when it is the selected one; a tap selects it (selectedState) and
 * stores and pushes it (SettingsStyleActions.setBackgroundStyle). The colours, favoriteState (taken as the focused
 * style), the flag and the strings are carried as given; plain, as no file shows the first commit's card.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class EpisodeListContent implements Function4 {
    public final List rows;
    public final ColorSelectCallback viewModel;
    public final MutableState selectedState;
    public final MutableState favoriteState;
    public final long firstId;
    public final long secondId;
    public final boolean isSeries;
    public final StringResources strings;

    public EpisodeListContent(List rows, ColorSelectCallback viewModel, MutableState selectedState,
            MutableState favoriteState, long firstId, long secondId, boolean isSeries, StringResources strings) {
        this.rows = rows;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.favoriteState = favoriteState;
        this.firstId = firstId;
        this.secondId = secondId;
        this.isSeries = isSeries;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        List row = (List) rows.get((Integer) index);
        Function3 content = ComposeUtils.R(-1340212751, (Function3) (scope, c, ch) -> {
            String selected = AnimatedBackgroundKt.normalizeTheme((String) selectedState.getValue());
            for (Object name : row) {
                String style = (String) name;
                NavigationUi.button(() -> {
                    selectedState.setValue(style);
                    SettingsStyleActions.setBackgroundStyle(viewModel, style);
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, style.equals(selected) ? "• " + style : style, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
        RowKt.Row(Modifier.Companion, null, null, content, composer, 3072, 6);
        return Unit.INSTANCE;
    }
}

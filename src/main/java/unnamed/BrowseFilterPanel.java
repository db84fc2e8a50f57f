/*
 * Written from its callers (MovieSortComposables.SortFilterPanel; ListKt calls the same composable as
 * PaddingModifiers.HomeScaffold with the same arguments and masks): the browse screen's filter panel. A
 * column with the search field, the category chips (categoriesLabel, the selected one marked), the genre
 * chips led by an "all" chip (left out while there are no genres), the sort button slot, and the content
 * (the grid) filling the rest. A chip click hands its value to the matching callback (null for the "all"
 * genre chip). The boolean both callers pass as false has no use in what the decompile shows. The label
 * helper below is the plain material3 Text the browse lambdas beside this file draw with.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BrowseFilterPanel {
    private BrowseFilterPanel() {
    }

    public static void filterPanel(String categoriesLabel, List categories, String selectedCategory,
            Function1 onCategorySelect, String searchQuery, Function1 onSearchChange, String genresLabel, List genres,
            String allGenresLabel, String selectedGenre, Function1 onGenreSelect, boolean unusedFlag,
            Function2 sortButton, Function2 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1601532290);
        StringResources strings = ResourceResolver.current(composer);
        Function3 column = ComposeUtils.R(-1601532291, (Function3) (scopeArg, c, ch) -> {
            Composer cc = (Composer) c;
            ColumnScope scope = (ColumnScope) scopeArg;
            NavigationUi.textField(searchQuery == null ? "" : searchQuery, onSearchChange,
                    PaddingModifiers.padding(NavigationUiValues.fillWidth(), 8.0F, 4.0F), strings.searchPlaceholder,
                    false, false, cc);
            // The category row: its label, the sort button at the end, then the chips.
            Function3 header = ComposeUtils.R(-1601532292, (Function3) (row, rc, rch) -> {
                label(categoriesLabel, PaddingModifiers.padding(Modifier.Companion, 8.0F, 0.0F), null, 1,
                        (Composer) rc);
                sortButton.invoke(rc, 0);
                return Unit.INSTANCE;
            }, cc);
            RowKt.Row(NavigationUiValues.fillWidth(), null, Alignment.Companion.getCenterVertically(), header, cc,
                    0, 2);
            List<String> categoryValues = new ArrayList<>();
            for (Object category : categories) {
                categoryValues.add(String.valueOf(category));
            }
            chipRow(-1601532293, categoryValues, categoryValues, selectedCategory, onCategorySelect, cc);
            if (!genres.isEmpty()) {
                cc.startReplaceGroup(-1601532294);
                label(genresLabel, PaddingModifiers.padding(Modifier.Companion, 8.0F, 0.0F), null, 1, cc);
                List<String> genreLabels = new ArrayList<>();
                List<String> genreValues = new ArrayList<>();
                genreLabels.add(allGenresLabel);
                genreValues.add(null);
                for (Object genre : genres) {
                    genreLabels.add(String.valueOf(genre));
                    genreValues.add(String.valueOf(genre));
                }
                chipRow(-1601532295, genreLabels, genreValues, selectedGenre, onGenreSelect, cc);
                cc.endReplaceGroup();
            } else {
                cc.startReplaceGroup(-1601532296);
                cc.endReplaceGroup();
            }
            Function3 body = ComposeUtils.R(-1601532297, (Function3) (box, bc, bch) -> {
                content.invoke(bc, 0);
                return Unit.INSTANCE;
            }, cc);
            androidx.compose.foundation.layout.BoxKt.Box(scope.weight(NavigationUiValues.fillWidth(), 1.0F, true), null,
                    false, body, cc, 3072, 6);
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(SizeModifiers.fillMaxSize, null, null, column, composer, 3072, 6);
        composer.endReplaceGroup();
    }

    /** A horizontally scrolling row of filter chips; chip i shows labels[i] and hands values[i] to onSelect. */
    private static void chipRow(int key, List<String> labels, List<String> values, String selected, Function1 onSelect,
            Composer composer) {
        Function1 rowContent = listScope -> {
            ((LazyListScope) listScope).items(labels.size(), null, index -> null,
                    (Function4) ComposableLambdaKt.composableLambdaInstance(key, true, (Function4) (item, index, c, ch) -> {
                        int i = (Integer) index;
                        String value = values.get(i);
                        String text = labels.get(i);
                        Function0 onClick = () -> {
                            onSelect.invoke(value);
                            return Unit.INSTANCE;
                        };
                        Function2 chipLabel = ComposeUtils.R(key + 1, (Function2) (lc, lch) -> {
                            NavigationUi.text(text, 0L, (Composer) lc);
                            return Unit.INSTANCE;
                        }, (Composer) c);
                        // defaults: enabled(4), icons(5, 6), shape(7), colors(8), elevation(9), border(10),
                        // interactionSource(11)
                        ChipKt.FilterChip(Objects.equals(value, selected), onClick, chipLabel,
                                PaddingModifiers.padding(Modifier.Companion, 4.0F, 0.0F), true, null, null, null, null,
                                null, null, null, (Composer) c, 0, 0, 0xFF0);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        };
        // defaults: state(1), contentPadding(2), reverseLayout(3), arrangement(4), alignment(5), fling(6),
        // userScrollEnabled(7), overscroll(8)
        LazyDslKt.LazyRow(NavigationUiValues.fillWidth(), null, null, false, null, null, null, false, null, rowContent,
                composer, 0, 0x1FE);
    }

    /** Text(text, modifier, fontWeight, maxLines) in the local style, ellipsised. */
    static void label(String text, Modifier modifier, FontWeight fontWeight, int maxLines, Composer composer) {
        // Text defaults in its 17-parameter layout: all but text(0), modifier(1), overflow(11), maxLines(13),
        // and fontWeight(5) when one is given
        int defaults = 0x1FFFF & ~((1 << 0) | (1 << 1) | (1 << 11) | (1 << 13));
        if (fontWeight != null) {
            defaults &= ~(1 << 5);
        }
        ComposableBridge.text(text, modifier, 0L, 0L, null, fontWeight, 0L, null, 0L, 2, false, maxLines, 0, null,
                composer, 0, 0, defaults);
    }
}

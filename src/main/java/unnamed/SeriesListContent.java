/*
 * Written from its callers (ScreenRouteContent case 11, the Series tab, calls ListKt.ListContent(onSeriesSelect,
 * modifier, composer, 0) with NavigateToDetail 5; the pending ListKt does not define ListContent; JOBS.md job 21
 * "same browse UI as movies"): the Series tab. It gets SeriesDetailViewModel (its series of the active source,
 * IptvRepositoryImpl.observeSeries) the way the screens' inlined hiltViewModel() does and shows them under the
 * movie browser's filter panel (BrowseFilterPanel: search field and category chips, "All" first, then the series'
 * groups); the list keeps the series of the chosen group whose names contain the search text (ignoring case), by
 * name. A click hands the series id to onSeriesSelect, which opens Screen.SeriesDetail.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeriesListContent {
    /** The category chip that keeps every group. */
    public static final String ALL = "All";
    public static final String EMPTY = "No series";

    private SeriesListContent() {
    }

    public static void ListContent(e02 onSeriesSelect, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1935202111);
        SeriesDetailViewModel viewModel = (SeriesDetailViewModel) ScreenViewModels.of(SeriesDetailViewModel.class, composer);
        List all = (List) h43.j(viewModel.getSeries(), composer).getValue();
        StringResources strings = ResourceResolver.current(composer);

        MutableState query = (MutableState) ComposeRemember.remember(composer, () -> ComposeFacade.mutableStateOf(""));
        MutableState group = (MutableState) ComposeRemember.remember(composer, () -> ComposeFacade.mutableStateOf(ALL));

        Set<String> groups = new LinkedHashSet<>();
        groups.add(ALL);
        for (Object item : all) {
            String title = ((Series) item).getGroupTitle();
            if (!title.isEmpty()) {
                groups.add(title);
            }
        }
        String needle = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
        String selectedGroup = (String) group.getValue();
        List<Series> shown = new ArrayList<>();
        for (Object item : all) {
            Series series = (Series) item;
            if ((ALL.equals(selectedGroup) || selectedGroup.equals(series.getGroupTitle()))
                    && (needle.isEmpty() || series.getName().toLowerCase(Locale.ROOT).contains(needle))) {
                shown.add(series);
            }
        }
        Collections.sort(shown, Comparator.comparing(s -> s.getName().toLowerCase(Locale.ROOT)));

        Function1 onGroupSelect = value -> {
            group.setValue(value == null ? ALL : value);
            return Unit.INSTANCE;
        };
        Function1 onSearchChange = value -> {
            query.setValue(value);
            return Unit.INSTANCE;
        };
        Function2 noSortButton = (c, ch) -> Unit.INSTANCE;
        Function2 content = ComposeUtils.R(-1935202112, (Function2) (c, ch) -> {
            Composer cc = (Composer) c;
            Function1 rows = listScope -> {
                LazyListScope list = (LazyListScope) listScope;
                if (shown.isEmpty()) {
                    ScreenRows.text(list, "empty", EMPTY);
                }
                for (Series series : shown) {
                    Function0 onClick = () -> {
                        onSeriesSelect.invoke(series.getId());
                        return Unit.INSTANCE;
                    };
                    ScreenRows.button(list, "series:" + series.getId(), series.getName(), true, onClick);
                }
                return Unit.INSTANCE;
            };
            NavigationUi.lazyColumn(modifier != null ? modifier : PaddingModifiers.padding(NavigationUiValues.fillWidth(), 8.0F, 4.0F),
                    NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), rows, cc);
            return Unit.INSTANCE;
        }, composer);
        BrowseFilterPanel.filterPanel(strings.categoriesLabel, new ArrayList<>(groups), selectedGroup, onGroupSelect,
                (String) query.getValue(), onSearchChange, strings.genresLabel, Collections.emptyList(),
                strings.allGenresLabel, null, onGroupSelect, false, noSortButton, content, composer, 0, 3456, 2048);
        composer.endReplaceGroup();
    }
}

/*
 * TEMP shim (h21): ContentScreen waits in src/pending (content group). ListKt.ListContent (the Series tab) builds
 * new ContentScreen(strings, HomeContentViewModel, the collected category, genre, search, sort, loading, series,
 * favourites and message states, onSeriesSelect, 1) as the browse panel's content; this draws it plainly until the
 * first commit's file comes in: the series of the chosen category whose names contain the search text, in the
 * chosen order, as a grid of series cards (as ListKt.SeriesHeader draws them; a click hands the series id on); the progress indicator
 * while loading with nothing to show, else the message or the empty-browse texts.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContentScreen implements Function2 {
    public final StringResources strings;
    public final HomeContentViewModel viewModel;
    public final State category;
    public final State genre;
    public final State search;
    public final State sortOption;
    public final State loading;
    public final State items;
    public final State favorites;
    public final State message;
    public final Function1 onSelect;
    public final byte kind;

    public ContentScreen(StringResources strings, HomeContentViewModel viewModel, State category, State genre,
            State search, State sortOption, State loading, State items, State favorites, State message,
            Function1 onSelect, byte kind) {
        this.strings = strings;
        this.viewModel = viewModel;
        this.category = category;
        this.genre = genre;
        this.search = search;
        this.sortOption = sortOption;
        this.loading = loading;
        this.items = items;
        this.favorites = favorites;
        this.message = message;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    private static float rating(Series series) {
        try {
            return series.getRating() == null ? 0f : Float.parseFloat(series.getRating().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private List<Series> shown() {
        String chosen = (String) category.getValue();
        String query = (String) search.getValue();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Series> shown = new ArrayList<>();
        for (Object item : (List) items.getValue()) {
            if (!(item instanceof Series)) {
                continue;
            }
            Series series = (Series) item;
            boolean inCategory = chosen == null || "All".equals(chosen) || chosen.equals(series.getGroupTitle());
            if (inCategory && (needle.isEmpty() || series.getName().toLowerCase(Locale.ROOT).contains(needle))) {
                shown.add(series);
            }
        }
        Comparator<Series> order;
        switch ((ContentSortOption) sortOption.getValue()) {
            case NAME_ASC: order = Comparator.comparing(s -> s.getName().toLowerCase(Locale.ROOT)); break;
            case NAME_DESC: order = Comparator.comparing((Series s) -> s.getName().toLowerCase(Locale.ROOT)).reversed(); break;
            case RATING_DESC: order = Comparator.comparing(ContentScreen::rating).reversed(); break;
            case RATING_ASC: order = Comparator.comparing(ContentScreen::rating); break;
            case YEAR_DESC: order = Comparator.comparing((Series s) -> HomeContentViewModel.extractYear(s.getYear())).reversed(); break;
            case YEAR_ASC: order = Comparator.comparing(s -> HomeContentViewModel.extractYear(s.getYear())); break;
            default: order = null;
        }
        if (order != null) {
            shown.sort(order);
        }
        return shown;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List<Series> shown = shown();
        Object text = message.getValue();
        if (shown.isEmpty() && Boolean.TRUE.equals(loading.getValue())) {
            composer.startReplaceGroup(-1720305202);
            NavigationUi.progress(NavigationUiValues.centered(null), composer);
            composer.endReplaceGroup();
        } else if (shown.isEmpty()) {
            composer.startReplaceGroup(-1720305201);
            if (text != null) {
                NavigationUi.text(String.valueOf(text), 0L, composer);
            } else {
                BrowseFilterPanel.label(strings.browseEmptyTitle, PaddingModifiers.padding(NavigationUiValues.fillWidth(), 16.0F, 8.0F),
                        null, 2, composer);
                BrowseFilterPanel.label(strings.browseEmptyMessage, PaddingModifiers.padding(NavigationUiValues.fillWidth(), 16.0F, 0.0F),
                        null, 3, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1720305200);
            Function1 gridContent = gridScope -> {
                ((LazyGridScope) gridScope).items(shown.size(), index -> shown.get((Integer) index).getId(), null,
                        index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1720305199, true, (Function4) (item, index, c, ch) -> {
                            Series series = shown.get((Integer) index);
                            ClickAction onClick = () -> {
                                onSelect.invoke(series.getId());
                                return Unit.INSTANCE;
                            };
                            ComposeFacade.clickableCard(onClick, SizeModifiers.fillMaxWidth(ModifierFactory.EMPTY, 1.0F), null,
                                    null, ComposeUtils.rememberLambda(1343753479, new DetailContentLambda(series, null, strings,
                                            (byte) 1), (Composer) c), (Composer) c, 0x6030, 12);
                            return Unit.INSTANCE;
                        }));
                return Unit.INSTANCE;
            };
            i43.c(MovieBrowseJoins.adaptiveColumns(160.0F), SizeModifiers.fillMaxSize, null, PaddingModifiers.g(8.0F, 8.0F, 0),
                    null, null, null, true, null, gridContent, composer, 0, 0,
                    (1 << 2) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9));
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

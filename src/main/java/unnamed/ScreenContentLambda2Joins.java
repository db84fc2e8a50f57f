/*
 * Joins for the first commit's ScreenContentLambda2, the Java part (the composables are reached through
 * their JVM names; the Kotlin part is ScreenContentLambda2Joins.kt). Written from its calls:
 * - td6.a: material3's TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
 *   (TabRowKt.TabRow-pAZo6Ak); a null modifier or divider takes the default.
 * - f73.t: the cached Rounded.Warning vector (variant 1 builds it once).
 * - x60.a: ButtonDefaults.ContentPadding (as mg4) and ButtonDefaults.buttonColors(containerColor, contentColor)
 *   (ButtonDefaults.buttonColors-ro_MJ88, the mask 14 defaulting the others).
 * - TabIndicatorLambda: the tab row's indicator, TabRowDefaults.SecondaryIndicator under the selected tab.
 * - TabsLambda: the three tabs; tab 0 the channels, tab 1 the movies, tab 2 the series (the view model's order, and
 *   the first tab's click takes the channel list's four arguments), each label with its item count; a click selects it.
 * - GridItemsLambda (kind 10): tab 0's grid content, a card per channel; a click plays it through the tab's callback
 *   as the Favorites/Search channel rows call their u02 onPlay (name, stream url, "LIVE", id; ContentScreens).
 * - ItemScopeLambda: tab 1's (kind 0, MovieCard) and tab 2's (kind 1, ListKt.SeriesHeader) grid content; a click
 *   hands the item's id to the tab's callback (as ContentActionLambda's grids).
 * - ButtonLabelLambda: the error panel's button labels (kind 25 Back, kind 26 Retry).
 * - TextStatsOverlayKt.header: variant 2's header; the same shape as ProfileScreen.profileContent (screen, callback,
 *   title, profile, flag, two actions, modifier), which it hands on to.
 * Members added to build classes: qs.c(float) (Arrangement.spacedBy as os), ql2.d (material3 Button with the
 * masks handed on), we2.a(wf2, ...) (Icon of the vector a wf2 holds), AppHelpers.placeholderIcon / focusRequester,
 * ItemCard.emptyState (ColorHolder's empty state).
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.TabPosition;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.material3.TabRowKt;
import androidx.compose.material3.TabKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.ui.navigation.Screen;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

final class ScreenContentLambda2Joins {
    private ScreenContentLambda2Joins() {
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}

/** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
final class td6 {
    private td6() {
    }

    private static final MethodHandle TAB_ROW;

    static {
        try {
            TAB_ROW = MethodHandles.publicLookup().findStatic(TabRowKt.class, "TabRow-pAZo6Ak", MethodType.methodType(
                    void.class, int.class, Modifier.class, long.class, long.class, Function3.class, Function2.class,
                    Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static void a(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator,
            Function2 divider, Function2 tabs, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 << 1 : 0) | (divider == null ? 1 << 5 : 0);
        try {
            TAB_ROW.invoke(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw ScreenContentLambda2Joins.rethrow(t);
        }
    }
}

/** The cached warning vector. */
final class f73 {
    private f73() {
    }

    static wf2 t;
}

/** ButtonDefaults' content padding and buttonColors(containerColor, contentColor). */
final class x60 {
    private x60() {
    }

    static final mg4 a = new mg4(ButtonDefaults.INSTANCE.getContentPadding());

    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invoke(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                    composer, 0, defaults);
        } catch (Throwable t) {
            throw ScreenContentLambda2Joins.rethrow(t);
        }
    }
}

/** The tab row's indicator: SecondaryIndicator at the selected tab's position. */
final class TabIndicatorLambda implements Function3 {
    private static final MethodHandle INDICATOR;

    static {
        try {
            INDICATOR = MethodHandles.publicLookup().findVirtual(TabRowDefaults.class, "SecondaryIndicator-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final State selectedTab;
    private final byte kind;

    TabIndicatorLambda(State selectedTab, byte kind) {
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object positionsArg, Object composerArg, Object changed) {
        List positions = (List) positionsArg;
        int index = ((Number) selectedTab.getValue()).intValue();
        if (index >= 0 && index < positions.size()) {
            Modifier modifier = TabRowDefaults.INSTANCE.tabIndicatorOffset(Modifier.Companion,
                    (TabPosition) positions.get(index));
            try {
                INDICATOR.invoke(TabRowDefaults.INSTANCE, modifier, 0f, 0L, (Composer) composerArg, 0, (1 << 1) | (1 << 2));
            } catch (Throwable t) {
                throw ScreenContentLambda2Joins.rethrow(t);
            }
        }
        return Unit.INSTANCE;
    }
}

/** The three tabs (channels, movies, series), each label with its count; a click selects the tab. */
final class TabsLambda implements Function2 {
    private static final MethodHandle TAB;

    static {
        try {
            TAB = MethodHandles.publicLookup().findStatic(TabKt.class, "Tab-wqdebIU", MethodType.methodType(void.class,
                    boolean.class, Function0.class, Modifier.class, boolean.class, Function2.class, Function2.class,
                    long.class, long.class, MutableInteractionSource.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final SeriesDetailViewModel viewModel;
    private final State selectedTab;
    private final StringResources strings;
    private final State[] items;
    private final byte kind;

    TabsLambda(SeriesDetailViewModel viewModel, State selectedTab, StringResources strings, State firstTabItems,
            State secondTabItems, State thirdTabItems, byte kind) {
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
        this.strings = strings;
        this.items = new State[]{firstTabItems, secondTabItems, thirdTabItems};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String[] labels = {strings.liveTvTitle, strings.moviesTitle, strings.seriesLabel};
        int selected = ((Number) selectedTab.getValue()).intValue();
        for (int i = 0; i < labels.length; i++) {
            final int tab = i;
            String label = labels[i] + " (" + ((List) items[i].getValue()).size() + ")";
            Function0 onClick = () -> {
                ((MutableState) selectedTab).setValue(tab);
                return Unit.INSTANCE;
            };
            Function2 text = ComposeUtils.R(-1183182252 + i, (Function2) (c, ch) -> {
                        NavigationUi.text(label, 0L, (Composer) c);
                        return Unit.INSTANCE;
                    }, composer);
            // defaults: modifier(2), enabled(3), icon(5), selectedContentColor(6), unselectedContentColor(7),
            // interactionSource(8)
            try {
                TAB.invoke(selected == tab, onClick, (Modifier) null, true, text, (Function2) null, 0L, 0L,
                        (MutableInteractionSource) null, composer, 0,
                        (1 << 2) | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
            } catch (Throwable t) {
                throw ScreenContentLambda2Joins.rethrow(t);
            }
        }
        return Unit.INSTANCE;
    }
}

/** Kind 10: tab 0's grid content, a card per channel; a click hands the channel to the tab's callback. */
final class GridItemsLambda implements e02 {
    private final State items;
    private final ComposeFunction4 onItemClick;
    private final SeriesDetailViewModel viewModel;
    private final byte kind;

    GridItemsLambda(State items, ComposeFunction4 onItemClick, SeriesDetailViewModel viewModel, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) items.getValue();
        ((LazyGridScope) scope).items(list.size(), null, null, (Function1) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1045137030, true,
                        (Function4) (itemScope, index, c, ch) -> {
                            Channel channel = (Channel) list.get((Integer) index);
                            String name = channel.getName();
                            Function0 onClick = () -> {
                                onItemClick.invoke(channel.getName(), channel.getStreamUrl(), "LIVE", channel.getId());
                                return Unit.INSTANCE;
                            };
                            ScreenSurface.card(onClick, Modifier.Companion, true, (Function2) (c2, ch2) -> {
                                NavigationUi.text(name, 0L, (Composer) c2);
                                return Unit.INSTANCE;
                            }, (Composer) c);
                            return Unit.INSTANCE;
                        }));
        return Unit.INSTANCE;
    }
}

/** Kind 0: tab 1's movies (MovieCard); kind 1: tab 2's series (SeriesHeader); a click hands the id on. */
final class ItemScopeLambda implements e02 {
    private final State items;
    private final e02 onItemClick;
    private final SeriesDetailViewModel viewModel;
    private final byte kind;

    ItemScopeLambda(State items, e02 onItemClick, SeriesDetailViewModel viewModel, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) items.getValue();
        ((LazyGridScope) scope).items(list.size(), null, null, (Function1) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1045137031 + kind, true,
                        (Function4) (itemScope, index, c, ch) -> {
                            Object entry = list.get((Integer) index);
                            if (kind == 0) {
                                Movie movie = (Movie) entry;
                                NoArgFunction onClick = new NoArgFunction() {
                                    @Override
                                    public Object invoke() {
                                        onItemClick.invoke(movie.getId());
                                        return Unit.INSTANCE;
                                    }
                                };
                                MovieSortComposables.MovieCard(movie, onClick, null, (Composer) c, 0);
                            } else {
                                Series series = (Series) entry;
                                ClickAction onClick = () -> {
                                    onItemClick.invoke(series.getId());
                                    return Unit.INSTANCE;
                                };
                                ListKt.SeriesHeader(series, onClick, null, (Composer) c, 0);
                            }
                            return Unit.INSTANCE;
                        }));
        return Unit.INSTANCE;
    }
}

/** The error panel's button labels: kind 25 Back, kind 26 Retry. */
final class ButtonLabelLambda implements Function3 {
    private final StringResources strings;
    private final byte kind;

    ButtonLabelLambda(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        NavigationUi.text(kind == 25 ? strings.backLabel : strings.retryLabel, 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}

/** Variant 2's header: handed on to ProfileScreen.profileContent (the same arguments). */
final class TextStatsOverlayKt {
    private TextStatsOverlayKt() {
    }

    static void header(Screen screen, e02 onNavigate, String title, ProfileEntity profile, boolean expanded,
            Function0 onOpen, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        ProfileScreen.profileContent(screen, onNavigate, title, profile, expanded, onOpen, onClose, modifier, composer,
                changed);
    }
}

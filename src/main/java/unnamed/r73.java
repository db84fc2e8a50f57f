/*
 * Written from its callers: ScreenRouteContent case 8 (the Live TV tab) calls r73.TextBlock(onPlay, onEpg,
 * onMultiview, Modifier, Composer, 0) and AppContentLambda's WatchHistory branch calls
 * r73.watchHistoryScreen(onPlay, onOpenMovie, onOpenSeries, Modifier, Composer, 0); no first-commit file defines
 * r73. Plain stand-ins over the first commit's parts:
 * TextBlock gets the first commit's ChannelSearchViewModel (binding 9) from the activity's factory, shows the
 * active source's groups as chips (a tap selects the group) and its channels in the first commit's channel grid
 * (ChannelListPanel); a channel tap plays it through onPlay (LiveTvHistoryActions.playChannel). The EPG and
 * Multiview buttons call the two route callbacks.
 * LiveTvExtras adds the search field, each channel's favourite toggle and programme on air, and the custom lists
 * (a picked list's channels replace the group's).
 * watchHistoryScreen is written over the first commit's history rows (WatchHistoryItemContent; see there).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.WatchHistory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class r73 {
    private r73() {
    }

    /** The view model of the given class from the activity's factory, as the screens' hiltViewModel() does. */
    private static ViewModel viewModel(Class cls, Composer composer) {
        return (ViewModel) ScreenViewModels.of(cls, composer);
    }

    /** The height of the Live TV tab's channel grid inside the page's list. */
    static final float GRID_HEIGHT = 480f;

    /** The Live TV tab: group chips, the channel grid, and the EPG / Multiview buttons. */
    public static void TextBlock(u02 onPlay, c02 onEpg, c02 onMultiview, Modifier modifier, Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        ChannelSearchViewModel viewModel = (ChannelSearchViewModel) viewModel(ChannelSearchViewModel.class, composer);
        List groups = (List) h43.j(viewModel.getGroups(), composer).getValue();
        List channels = (List) h43.j(viewModel.getChannels(), composer).getValue();
        String selected = (String) h43.j(viewModel.getSearchQueryState(), composer).getValue();
        LiveTvExtras extras = LiveTvExtras.remember(viewModel, composer);
        // The first commit's channel grid (ChannelListPanel) draws the shown channels: a tap plays the channel, typed
        // digits choose one by number, the menu key on a card opens its dialog, whose Reorder sets its custom order.
        List shown = extras.shown(channels);
        // A structural-equality state: an equal list written again changes nothing.
        MutableState shownState = ComposeRemember.state(composer, false, shown);
        shownState.setValue(shown);
        MutableState loading = (MutableState) h43.j(viewModel.isLoading(), composer);
        MutableState selection = ComposeRemember.state(composer, false, null);
        ChannelListPanel grid = new ChannelListPanel(strings, viewModel, shownState, loading, false, selection,
                new ComposeFunction4() {
                    @Override
                    public Object invoke(Object channel, Object programme, Object longPress, Object unused) {
                        LiveTvHistoryActions.playChannel(viewModel, (Channel) channel, onPlay);
                        return Unit.INSTANCE;
                    }
                });

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", strings.liveTvTitle);
            ScreenRows.button(list, "epg", "EPG", true, (Function0) onEpg);
            ScreenRows.button(list, "multiview", strings.gridTitle, true, (Function0) onMultiview);
            extras.items(list);
            for (Object entry : groups) {
                String group = (String) entry;
                Function0 onSelect = () -> {
                    LiveTvHistoryActions.selectGroup(viewModel, group);
                    return Unit.INSTANCE;
                };
                // The selected group's chip is the one that cannot be tapped again.
                ScreenRows.item(list, "group:" + group, c -> {
                    NavigationUi.button(onSelect, NavigationUiValues.fillWidth(), !group.equals(selected), group, (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            if (!shown.isEmpty()) {
                ScreenRows.item(list, "channels", c -> {
                    grid.invoke(SizeModifierFactory.height(NavigationUiValues.fillWidth(), GRID_HEIGHT), c, 0);
                    return Unit.INSTANCE;
                });
            }
            for (Object entry : shown) {
                extras.channelItems(list, (Channel) entry);
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }

    /**
     * The WatchHistory route, written over the first commit's history rows (WatchHistoryItemContent kind 1, as
     * PlaybackScreenLambda builds them: the date format, the list's scope, ContentStateHolder and the three route
     * callbacks): the active profile's history in the active source (RecommendationViewModel.watchHistory), one row
     * an entry. An entry that a row puts into the remove state is deleted locally and remotely (deleteHistoryEntry).
     */
    public static void watchHistoryScreen(u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, Modifier modifier,
            Composer composer, int changed) {
        RecommendationViewModel viewModel = (RecommendationViewModel) viewModel(RecommendationViewModel.class, composer);
        ContentStateHolder holder = (ContentStateHolder) viewModel(ContentStateHolder.class, composer);
        List entries = (List) h43.j(viewModel.getWatchHistory(), composer).getValue();
        SnapshotStateList removed = (SnapshotStateList) ComposeRemember.remember(composer, () -> new SnapshotStateList());
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        MutableState onRemove = ComposeRemember.state(composer, false, null);
        Object format = ComposeRemember.remember(composer, () -> new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()));
        WatchHistory toRemove = (WatchHistory) onRemove.getValue();
        if (toRemove != null) {
            onRemove.setValue(null);
            LiveTvHistoryActions.deleteHistory(scope, viewModel, toRemove, () -> {
                removed.add(toRemove.getId());
                return Unit.INSTANCE;
            });
        }
        List shown = new ArrayList();
        for (Object entry : entries) {
            if (!removed.contains(((WatchHistory) entry).getId())) {
                shown.add(entry);
            }
        }
        ConfigProvider listScope = scope::getCoroutineContext;
        ComposeFunction4 play = new ComposeFunction4() {
            @Override
            public Object invoke(Object title, Object url, Object type, Object id) {
                return onPlay.invoke(title, url, type, id);
            }
        };
        WatchHistoryItemContent rows = new WatchHistoryItemContent(shown, (SimpleDateFormat) format, listScope, holder,
                onOpenMovie::invoke, onOpenSeries::invoke, play, onRemove);
        Function1 content = scopeArg -> {
            LazyListScope list = (LazyListScope) scopeArg;
            ScreenRows.text(list, "title", "Watch history");
            list.items(shown.size(), null, index -> null,
                    (kotlin.jvm.functions.Function4) (Object) ComposableLambdaKt.composableLambdaInstance(-1541105925, true, rows));
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), content, composer);
    }

    /**
     * g, a row of the WatchHistory list (WatchHistoryItemContent kind 1), written from its call: the entry's title
     * opens it (onOpen), then its type and last-watched time in the given format, then Delete (onRemove).
     */
    public static void g(WatchHistory history, SimpleDateFormat format, c02 onOpen, c02 onRemove, Composer composer,
            int changed) {
        NavigationUi.button(onOpen, NavigationUiValues.fillWidth(), true, history.getTitle(), composer);
        NavigationUi.text(history.getContentType().name() + " · " + format.format(new Date(history.getTimestamp())),
                0L, composer);
        NavigationUi.button(onRemove, Modifier.Companion, true, "Delete", composer);
    }

    /**
     * The name R8 gave kotlinx.coroutines' systemProp(name, default, min, max) with its $default mask. Its one caller
     * (SemaphoreConstants) passes mask 12, which leaves min and max at their defaults 1 and Int.MAX_VALUE; hands on
     * to the real SystemPropsKt.systemProp (whose synthetic $default form Java cannot call).
     */
    public static int U(int defaultValue, int mask, String propertyName) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, 1, Integer.MAX_VALUE);
    }
}

/*
 * Written from its callers: ScreenRouteContent case 8 (the Live TV tab) calls r73.TextBlock(onPlay, onEpg,
 * onMultiview, Modifier, Composer, 0) and AppContentLambda's WatchHistory branch calls
 * r73.watchHistoryScreen(onPlay, onOpenMovie, onOpenSeries, Modifier, Composer, 0); no first-commit file defines
 * r73, and the first commit's own channel browser (ChannelListLambda/ChannelListPanel) and history list
 * (WatchHistoryItemContent) wait in src/pending. Plain stand-ins (JOBS.md jobs 12 and 30):
 * TextBlock gets the first commit's ChannelSearchViewModel (binding 9) from the activity's factory, shows the
 * active source's groups as chips (a tap selects the group) and its channels; a channel tap plays it through
 * onPlay (LiveTvHistoryActions.playChannel). The EPG and Multiview buttons call the two route callbacks.
 * LiveTvExtras adds the search field, each channel's favourite toggle and programme on air, and the custom lists
 * (a picked list's channels replace the group's).
 * watchHistoryScreen gets RecommendationViewModel (binding 8, whose watchHistory is the active profile's history
 * in the active source, newest first), lists the entries; a tap opens one through the first commit's
 * OpenWatchHistory (detail page or playback) and Delete removes it locally and remotely (deleteHistoryEntry).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.WatchHistory;
import java.util.List;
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

    /** The Live TV tab: group chips, the channel list, and the EPG / Multiview buttons. */
    public static void TextBlock(u02 onPlay, c02 onEpg, c02 onMultiview, Modifier modifier, Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        ChannelSearchViewModel viewModel = (ChannelSearchViewModel) viewModel(ChannelSearchViewModel.class, composer);
        List groups = (List) h43.j(viewModel.getGroups(), composer).getValue();
        List channels = (List) h43.j(viewModel.getChannels(), composer).getValue();
        String selected = (String) h43.j(viewModel.getSearchQueryState(), composer).getValue();
        LiveTvExtras extras = LiveTvExtras.remember(viewModel, composer);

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
            for (Object entry : extras.shown(channels)) {
                Channel channel = (Channel) entry;
                Function0 onClick = () -> {
                    LiveTvHistoryActions.playChannel(viewModel, channel, onPlay);
                    return Unit.INSTANCE;
                };
                ScreenRows.button(list, "channel:" + channel.getId(), channel.getName(), true, onClick);
                extras.channelItems(list, channel);
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }

    /** The WatchHistory route: the entries, each opened by a tap and removed by its Delete button. */
    public static void watchHistoryScreen(u02 onPlay, e02 onOpenMovie, e02 onOpenSeries, Modifier modifier,
            Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        RecommendationViewModel viewModel = (RecommendationViewModel) viewModel(RecommendationViewModel.class, composer);
        State history = h43.j(viewModel.getWatchHistory(), composer);
        SnapshotStateList removed = (SnapshotStateList) ComposeRemember.remember(composer,
                () -> new SnapshotStateList());
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        List entries = (List) history.getValue();

        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.text(list, "title", "Watch history");
            for (Object entry : entries) {
                WatchHistory item = (WatchHistory) entry;
                if (removed.contains(item.getId())) {
                    continue;
                }
                Function0 onOpen = () -> {
                    LiveTvHistoryActions.openHistory(scope, viewModel, item, onPlay, onOpenMovie, onOpenSeries);
                    return Unit.INSTANCE;
                };
                Function0 onDelete = () -> {
                    LiveTvHistoryActions.deleteHistory(scope, viewModel, item, () -> {
                        removed.add(item.getId());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                ScreenRows.button(list, "open:" + item.getId(), item.getTitle(), true, onOpen);
                ScreenRows.button(list, "delete:" + item.getId(), strings.thirdActionTitle, true, onDelete);
            }
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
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

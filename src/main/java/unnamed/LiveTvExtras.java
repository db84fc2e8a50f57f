/*
 * Written from its caller r73.TextBlock (the Live TV tab) and from what the first commit's
 * channel browser offers (ChannelListLambda: search field and favourites; ChannelListPanel; the list dialog
 * of ComposeContentLambda/SwitchLambda case 26: "New list" / "Edit list" with the lists by name): the tab's search
 * field, a favourite toggle and the programme on air under each channel, and the custom channel lists. The lists
 * section shows the active profile's lists: a tap on a list shows its channels in place of the group's, "Edit"
 * opens it for editing (name field, an add/remove button under each channel, Save), "New list" opens an empty one.
 * The work is the first commit's, handed on through LiveTvExtraActions on the screen's remembered scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.EpgProgram;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LiveTvExtras {
    private final ChannelSearchViewModel viewModel;
    private final CoroutineScope scope;
    private final SnapshotStateList lists = new SnapshotStateList();
    /** The list shown in place of the group's channels (null: the group is shown), and its channels. */
    private final MutableState shownList = i43.D(null);
    private final SnapshotStateList shownChannels = new SnapshotStateList();
    /** The list being edited: open flag, its id (null for a new list), its name and its channels. */
    private final MutableState editing = i43.D(Boolean.FALSE);
    private final MutableState editId = i43.D(null);
    private final MutableState editName = i43.D("");
    private final SnapshotStateList draft = new SnapshotStateList();
    private StringResources strings;
    private String query = "";
    private Map nowPlaying = Collections.emptyMap();

    private LiveTvExtras(ChannelSearchViewModel viewModel, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.scope = scope;
    }

    /** The tab's extras, remembered with their scope; reads the search text and the programmes on air. */
    public static LiveTvExtras remember(ChannelSearchViewModel viewModel, Composer composer) {
        Object scopeSlot = ComposeRemember.remember(composer, () -> o77.D(composer));
        LiveTvExtras extras = (LiveTvExtras) ComposeRemember.remember(composer,
                () -> new LiveTvExtras(viewModel, (CoroutineScope) scopeSlot));
        o77.i((kotlin.jvm.functions.Function2) LiveTvExtraActions.loadLists(viewModel, extras.lists), composer, viewModel);
        extras.strings = (StringResources) composer.consume(ResourceResolver.g);
        extras.query = (String) h43.j(viewModel.getCategoryState(), composer).getValue();
        extras.nowPlaying = (Map) h43.j(viewModel.getNowPlaying(), composer).getValue();
        return extras;
    }

    private static boolean sameStream(Channel a, Channel b) {
        return a.getStreamUrl().equals(b.getStreamUrl());
    }

    /** The channels the tab lists: the shown custom list's, else the group's. */
    public List shown(List groupChannels) {
        return shownList.getValue() != null ? shownChannels : groupChannels;
    }

    /** The search field and the lists section, placed above the group chips. */
    public void items(LazyListScope list) {
        String text = query;
        ScreenRows.item(list, "extras:search", c -> {
            NavigationUi.textField(text, (Function1) value -> {
                LiveTvExtraActions.search(viewModel, (String) value);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), strings.g2, false, false, (Composer) c);
            return Unit.INSTANCE;
        });
        ScreenRows.text(list, "extras:lists", strings.listTitle);
        for (Object entry : lists.toList()) {
            ChannelListEntity channelList = (ChannelListEntity) entry;
            Function0 onShow = () -> {
                shownList.setValue(channelList);
                shownChannels.clear();
                LiveTvExtraActions.loadChannels(scope, viewModel, channelList, shownChannels);
                return Unit.INSTANCE;
            };
            Function0 onEdit = () -> {
                editId.setValue(channelList.getId());
                editName.setValue(channelList.getName());
                draft.clear();
                editing.setValue(Boolean.TRUE);
                LiveTvExtraActions.loadChannels(scope, viewModel, channelList, draft);
                return Unit.INSTANCE;
            };
            ScreenRows.button(list, "extras:list:" + channelList.getId(), "List: " + channelList.getName(), true,
                    onShow);
            ScreenRows.button(list, "extras:edit:" + channelList.getId(),
                    strings.editListTitle + ": " + channelList.getName(), true, onEdit);
        }
        if (shownList.getValue() != null) {
            ScreenRows.button(list, "extras:unshow", strings.backLabel, true, () -> {
                shownList.setValue(null);
                return Unit.INSTANCE;
            });
        }
        if (!(Boolean) editing.getValue()) {
            ScreenRows.button(list, "extras:new", strings.createListTitle, true, () -> {
                editId.setValue(null);
                editName.setValue("");
                draft.clear();
                editing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            });
            return;
        }
        String name = (String) editName.getValue();
        int count = draft.size();
        ScreenRows.item(list, "extras:name", c -> {
            NavigationUi.textField(name, (Function1) value -> {
                editName.setValue(value);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), strings.inputLabel, false, false, (Composer) c);
            NavigationUi.text(count + " channels in the list", 0L, (Composer) c);
            return Unit.INSTANCE;
        });
        ScreenRows.item(list, "extras:save", c -> {
            NavigationUi.button(() -> {
                LiveTvExtraActions.saveList(scope, viewModel, (String) editId.getValue(), name, draft, lists, () -> {
                    editing.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), true, "Save list", (Composer) c);
            NavigationUi.button(() -> {
                editing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), true, strings.cancelLabel, (Composer) c);
            return Unit.INSTANCE;
        });
    }

    /** Under a channel: its programme on air, its favourite toggle, and its add/remove while a list is edited. */
    public void channelItems(LazyListScope list, Channel channel) {
        EpgProgram onAir = (EpgProgram) nowPlaying.get(channel.getId());
        boolean edit = (Boolean) editing.getValue();
        Channel inDraft = null;
        for (Object entry : draft) {
            if (sameStream((Channel) entry, channel)) {
                inDraft = (Channel) entry;
            }
        }
        Channel member = inDraft;
        ScreenRows.item(list, "extras:channel:" + channel.getId(), c -> {
            Composer composer = (Composer) c;
            composer.startReplaceGroup(-1707450310);
            if (onAir != null) {
                NavigationUi.text("Now: " + onAir.getTitle(), 0L, composer);
            }
            composer.endReplaceGroup();
            Object flowSlot = ComposeRemember.remember(composer,
                    () -> LiveTvExtraActions.favoriteFlag(viewModel, channel));
            State favorite = h43.i((Flow) flowSlot, Boolean.FALSE, composer, 0, 0);
            String label = (Boolean.TRUE.equals(favorite.getValue()) ? strings.removeFromFavorites
                    : strings.addToFavorites) + ": " + channel.getName();
            NavigationUi.button(() -> {
                LiveTvExtraActions.toggleFavorite(scope, viewModel, channel);
                return Unit.INSTANCE;
            }, NavigationUiValues.fillWidth(), true, label, composer);
            composer.startReplaceGroup(-1707450311);
            if (edit) {
                NavigationUi.button(() -> {
                    if (member != null) {
                        draft.remove(member);
                    } else {
                        draft.add(channel);
                    }
                    return Unit.INSTANCE;
                }, NavigationUiValues.fillWidth(), true,
                        (member != null ? "Remove from list: " : "Add to list: ") + channel.getName(), composer);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        });
    }
}

/*
 * Written from its callers: the Player route's channel list and typed channel number (JOBS.md job 23), standing in
 * for the part of the first commit's overlay (PlayerScreen's list toggle and PlayerScreenContent2/ChannelListContent,
 * which wait in src/pending) that PlayerRouteScreen lacks. A toggle shows the channels of the player's current scope
 * (PlayerViewModel.channels, loaded by initialize for the route's channel scope); a click plays that channel
 * (PlayerViewModel.playChannel). Digit keys on the player screen build a channel number that the first commit's
 * ChannelNumberSelector turns into a channel switch after its delay (restarted by each further digit); a switch
 * closes the list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import com.obdadex.iptvstream.domain.model.Channel;
import java.util.List;
import kotlin.Unit;

public final class PlayerChannelPanel {
    /** The toggle's label. */
    public static final String CHANNEL_LIST = "Channels";

    private final PlayerViewModel viewModel;
    /** The list toggle (ChannelNumberSelector's first flag: a switch closes the list). */
    private final MutableState listShown = mutableState(Boolean.FALSE);
    private final MutableState fullscreen = mutableState(Boolean.FALSE);
    private final MutableState overlayShown = mutableState(Boolean.FALSE);
    /** The digits typed so far. */
    private final MutableState input = mutableState("");
    private final FocusRequester focus = new FocusRequester();
    private final ChannelNumberSelector selector;

    private PlayerChannelPanel(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
        this.selector = new ChannelNumberSelector(viewModel, input, listShown, fullscreen, overlayShown);
    }

    private static MutableState mutableState(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The screen's panel, remembered once; runs the typed-number effect and takes focus for the digit keys. */
    public static PlayerChannelPanel of(PlayerViewModel viewModel, Composer composer) {
        PlayerChannelPanel panel = (PlayerChannelPanel) ComposeRemember.remember(composer,
                () -> new PlayerChannelPanel(viewModel));
        EffectsKt.LaunchedEffect(panel.input.getValue(), PlayerChannelKeys.numberSwitch(panel.selector), composer, 0);
        EffectsKt.LaunchedEffect(panel, PlayerChannelKeys.takeFocus(panel.focus), composer, 0);
        return panel;
    }

    /** The screen's modifier taking the digit keys. */
    public Modifier digitKeys(Modifier modifier) {
        return PlayerChannelKeys.digitKeys(modifier, input, focus);
    }

    /** The toggle, the typed digits while a number is pending, and (when open) one button per channel of the scope. */
    public void list(Composer composer) {
        composer.startReplaceGroup(-1190371311);
        State channels = h43.j(viewModel.getChannels(), composer);
        boolean shown = Boolean.TRUE.equals(listShown.getValue());
        NavigationUi.button(() -> {
            listShown.setValue(!Boolean.TRUE.equals(listShown.getValue()));
            return Unit.INSTANCE;
        }, Modifier.Companion, true, CHANNEL_LIST, composer);
        String typed = (String) input.getValue();
        composer.startReplaceGroup(-1190371313);
        if (!typed.isEmpty()) {
            NavigationUi.text(typed, 0L, composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1190371314);
        if (shown) {
            for (Object item : (List<?>) channels.getValue()) {
                Channel channel = (Channel) item;
                composer.startMovableGroup(-1190371312, channel.getId());
                NavigationUi.button(() -> {
                    viewModel.playChannel(channel);
                    return Unit.INSTANCE;
                }, Modifier.Companion, true, channel.getName(), composer);
                composer.endMovableGroup();
            }
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }
}

/*
 * Written from its caller ChannelListPanel (remembered on the channel list, view model, selection state, progress
 * flag and item callback; handed to the panel's LazyVerticalGrid as its content, cast to Callback there): one card
 * per channel showing its name; a focused card records its channel in pendingChannel (the key handler opens the
 * channel dialog on that channel); the card whose channel id ChannelNumberInputHandler put in focusedIndex (after
 * scrolling to it) takes the focus; a click hands the channel to itemContent as the channel list's select callback
 * does (channel, programme, long-press flag, null).
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import com.obdadex.iptvstream.domain.model.Channel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChannelGridContent implements Callback, Function1 {
    private final MutableState channels;
    private final ComposeFunction4 itemContent;
    private final MutableState focusedIndex;
    private final MutableState pendingChannel;

    public ChannelGridContent(MutableState channels, ChannelSearchViewModel viewModel, boolean showProgress,
            ComposeFunction4 itemContent, MutableState focusedIndex, MutableState selectionState,
            MutableState selectedChannel, MutableState pendingChannel) {
        this.channels = channels;
        this.itemContent = itemContent;
        this.focusedIndex = focusedIndex;
        this.pendingChannel = pendingChannel;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) channels.getValue();
        ((LazyGridScope) scope).items(list.size(), null, null, (Function1) index -> null,
                (Function4) (itemScope, indexArg, composerArg, changed) -> {
                    int index = (Integer) indexArg;
                    Channel channel = (Channel) list.get(index);
                    Function0 onClick = () -> {
                        itemContent.invoke(channel, null, Boolean.FALSE, null);
                        return Unit.INSTANCE;
                    };
                    Composer composer = (Composer) composerArg;
                    Object requesterRaw = composer.rememberedValue();
                    if (requesterRaw == Composer.Companion.getEmpty()) {
                        requesterRaw = new FocusRequester();
                        composer.updateRememberedValue(requesterRaw);
                    }
                    FocusRequester requester = (FocusRequester) requesterRaw;
                    Modifier modifier = FocusChangedModifierKt.onFocusChanged(
                            FocusRequesterModifierKt.focusRequester(Modifier.Companion, requester), (Function1) state -> {
                                if (((FocusState) state).isFocused()) {
                                    pendingChannel.setValue(channel);
                                }
                                return Unit.INSTANCE;
                            });
                    if (channel.getId().equals(focusedIndex.getValue())) {
                        composer.startReplaceGroup(-1120540180);
                        CloseableKt.i((Function2) (scope2, continuation) -> {
                            ChannelListPanelJoinsKt.requestChannelFocus(requester);
                            focusedIndex.setValue(null);
                            return Unit.INSTANCE;
                        }, composer, channel.getId());
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1120540181);
                        composer.endReplaceGroup();
                    }
                    ScreenSurface.card(onClick, modifier, true, (Function2) (c, ch) -> {
                        NavigationUi.text(channel.getName(), 0L, (Composer) c);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

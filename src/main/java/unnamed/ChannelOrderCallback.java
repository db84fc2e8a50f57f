/*
 * Written from its caller ChannelListPanel (kind 12, the order dialog's select, captured with the view model, the
 * channel and the reorder state): the chosen number becomes the channel's custom order, and the dialog closes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelOrderCallback implements Callback, Function1 {
    private final ChannelSearchViewModel viewModel;
    private final Channel channel;
    private final MutableState reorderChannel;

    public ChannelOrderCallback(ChannelSearchViewModel viewModel, Channel channel, MutableState reorderChannel, byte kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.reorderChannel = reorderChannel;
    }

    @Override
    public Object invoke(Object order) {
        ChannelListPanelJoinsKt.saveChannelOrder(viewModel, channel, (Integer) order);
        reorderChannel.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Written from its caller ChannelListPanel (the channel dialog's two text slots, kinds 0 and 1, with the channel):
 * kind 0 the channel's name, kind 1 its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelDialogText implements Function2 {
    private final Channel channel;
    private final byte kind;

    public ChannelDialogText(Channel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationUi.text(kind == 0 ? channel.getName() : channel.getGroupTitle(), 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}

/*
 * Written from its caller ContentItemRenderer (the click objects of its list items, one a kind): a click on
 * a channel (the channel itself, to play it) hands it to the list's callback. The kind tells the call sites apart and changes nothing.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;

public final class ChannelClickLambda implements ClickAction {
    public final ClickCallback callback;
    public final Channel channel;
    public final byte kind;

    public ChannelClickLambda(ClickCallback callback, Channel channel, byte kind) {
        this.callback = callback;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        callback.invoke(channel);
        return Unit.INSTANCE;
    }
}

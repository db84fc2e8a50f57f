/*
 * Written from its caller (ChannelScreens.channelGridCell's Open button): plays the cell's channel on the Player
 * route through the grid's open callback (the route switch's ActionLambda 21: name, stream URL, "LIVE", id).
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;

public final class ChannelOpenAction implements ClickAction {
    public final ContentLambda4 onOpen;
    public final Channel channel;
    public final byte kind;

    public ChannelOpenAction(ContentLambda4 onOpen, Channel channel, byte kind) {
        this.onOpen = onOpen;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object launchVideo() {
        ((u02) onOpen).g(channel.getName(), channel.getStreamUrl(), "LIVE", channel.getId());
        return Unit.INSTANCE;
    }
}

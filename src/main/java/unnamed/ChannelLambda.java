/*
 * Written from its caller (MediaUiHelpers2.ChannelItem: the channel tile's card content,
 * new ChannelLambda(channel, (byte) 0)): kind 0 shows the channel's name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChannelLambda implements Function3<Object, Composer, Integer, Unit> {
    private final Channel channel;
    private final byte kind;

    public ChannelLambda(Channel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationUi.text(channel.getName(), 0L, composer);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Written from its caller ContentItemRenderer (the content of a clickable ContentSlot): a channel (kinds 8 and 10): its name and group. The kind tells
 * the call sites apart and changes nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelContent implements Function2 {
    public final Channel channel;
    public final byte kind;

    public ChannelContent(Channel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContentItemCards.lines(composer, channel.getName(), channel.getGroupTitle());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

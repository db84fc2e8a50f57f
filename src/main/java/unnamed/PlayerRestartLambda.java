/*
 * Written from its caller (ChannelScreens.playChannel's restart scope, kind 0): playChannel again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerRestartLambda implements Function2 {
    public final Channel channel;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * The caller's Compose change bits, captured at the first call so the restarted call gets the
     * same ones.
     */
    public final int changed;
    public final byte kind;

    public PlayerRestartLambda(Channel channel, boolean selected, Modifier modifier, int changed, byte kind) {
        this.channel = channel;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ch) {
        // The second argument is ignored. Setting the low bit of changed marks the restarted call
        // as forced, so playChannel recomposes instead of skipping even when its arguments look
        // unchanged.
        ChannelScreens.playChannel(channel, selected, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

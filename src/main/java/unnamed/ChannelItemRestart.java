/*
 * Written from its caller (MediaUiHelpers2.ChannelItem's restart scope, kind 2): recomposes the channel tile.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obdadex.iptvstream.domain.model.Channel;
import kotlin.Unit;

/**
 * Recomposition runs this when the tile's scope is invalidated, and it calls ChannelItem again
 * with the captured channel and click callback. It ORs 1 into the saved changed flags before
 * updateChangedFlags, so the restarted call is forced to recompose instead of being skipped.
 */
public final class ChannelItemRestart implements s02 {
    private final Channel channel;
    private final c02 onClick;
    private final int changed;
    private final byte kind;

    public ChannelItemRestart(Channel channel, c02 onClick, int changed, byte kind) {
        this.channel = channel;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaUiHelpers2.ChannelItem(channel, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

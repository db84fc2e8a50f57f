/*
 * Written from its caller (ChannelScreens.playChannel, launched on the cell's selection and stream URL): only the
 * selected cell is heard, the others play muted (a guess at the body, which is not in the decompile: one sound
 * among several players).
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

public final class ProbeTimeout implements SuspendFunction2 {
    public final ExoPlayer player;
    public final boolean selected;

    public ProbeTimeout(ExoPlayer player, boolean selected, Object continuation) {
        this.player = player;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        player.setVolume(selected ? 1f : 0f);
        return Unit.INSTANCE;
    }
}

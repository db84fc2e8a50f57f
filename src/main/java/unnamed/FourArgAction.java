/*
 * Written from its caller (PlayerScreen's play/pause button, tag 4): pauses a playing player or plays a paused
 * one, puts the new play state in the button's state and sets the controls flag so the overlay stays up.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

public final class FourArgAction implements c02 {
    public final ExoPlayer player;
    public final PlayerViewModel viewModel;
    public final MutableState playing;
    public final MutableState controlsShown;
    public final byte tag;

    public FourArgAction(ExoPlayer player, PlayerViewModel viewModel, MutableState playing, MutableState controlsShown,
            byte tag) {
        this.player = player;
        this.viewModel = viewModel;
        this.playing = playing;
        this.controlsShown = controlsShown;
        this.tag = tag;
    }

    @Override
    public Object a() {
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            player.play();
        }
        playing.setValue(player.getPlayWhenReady());
        controlsShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

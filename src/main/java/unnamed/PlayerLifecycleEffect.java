/*
 * Written from its caller (ChannelScreens.playChannel, kind 13, a disposable effect keyed on the audio holder):
 * the cell's player is released when the cell leaves (one player per stream).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleEffect implements ClickCallback {
    public final AudioManagerHolder audioManager;
    public final ExoPlayer player;
    public final byte kind;

    public PlayerLifecycleEffect(AudioManagerHolder audioManager, ExoPlayer player, byte kind) {
        this.audioManager = audioManager;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) player::release;
    }
}

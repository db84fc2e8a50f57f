/*
 * Applies a new PlaybackParameters value to a player and notifies listeners. accept runs against
 * the player wrapper, and invoke delivers the value to a single listener.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.session.PlayerWrapper;

public final class ValueCommitter implements ListenerEvent, ObjectConsumer {
    public final PlaybackParameters value;

    public ValueCommitter(PlaybackParameters playbackParameters) {
        this.value = playbackParameters;
    }

    @Override
    public void accept(Object obj) {
        PlayerWrapper wrapper = (PlayerWrapper) obj;
        // Waits for construction and checks the application thread before any player state is
        // read.
        wrapper.awaitConstruction();
        PlayerImpl player = (PlayerImpl) wrapper.player;
        player.verifyApplicationThread();
        PlaybackParameters oldPlaybackParameters = player.playbackParameters;
        PlaybackParameters newPlaybackParameters = this.value;
        // Equal parameters cause no change and no event, so repeated calls with the same value do
        // nothing.
        if (!newPlaybackParameters.equals(oldPlaybackParameters)) {
            player.playbackParameters = newPlaybackParameters;
            // The new value is stored before the event is sent, so listeners see it when the event
            // arrives.
            player.listeners.sendEvent(15, new PlayerEventLambda(player, (byte) 2));
        }
    }

    @Override
    public void invoke(Object obj) {
        PlaybackParameters playbackParameters = this.value;
        ((PlayerListener) obj).onPlaybackParametersChanged(playbackParameters);
    }
}

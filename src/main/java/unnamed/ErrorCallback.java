/*
 * Written from its callers: a one-argument callback chosen by mode. ChannelListLambda: 13 is the guide's search
 * field (the text to PlaylistStore.search, which runs the first commit's guide search, AssistantContextCoroutine
 * kind 3); 12 is the time ruler's callback, which stores the int it is given in the screen's int state.
 * ChannelScreens.playChannel: 27, a disposable effect keyed on the cell's stream URL: while the URL stays, a playback
 * error prepares the cell's player again (a guess at the body, which is not in the decompile: the cell keeps
 * retrying its stream); the listener goes when the URL changes.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableIntState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class ErrorCallback implements SuspendFunction1, ClickCallback {
    private final Object target;
    private final byte mode;

    public ErrorCallback(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode == 27) {
            ExoPlayer player = (ExoPlayer) target;
            Player.Listener listener = new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    player.prepare();
                }
            };
            player.addListener(listener);
            return (DisposableEffectResult) () -> player.removeListener(listener);
        }
        if (mode == 13) {
            ((PlaylistStore) target).search((String) value);
        } else {
            ((MutableIntState) target).setIntValue(((Number) value).intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Pauses or resumes an ExoPlayer in response to lifecycle events, and leaves it alone while the
 * hosting Activity is in picture-in-picture mode. On the pausing event it also hands the furthest
 * known playback and content positions to progressReporter. On the resuming event it restarts
 * playback only if the PlaybackSettings held in stateHolder has autoResume set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PipPlaybackController implements LifecycleEventObserver {

    public final ExoPlayer player;

    public final MutableLongState positionHolder;

    public final MutableLongState contentPositionHolder;

    public final Context context;

    public final MutableState stateHolder;

    public final PlayerViewModel progressReporter;

    public PipPlaybackController(Context context, ExoPlayer player, PlayerViewModel progressReporter, MutableLongState positionHolder, MutableLongState contentPositionHolder, MutableState mutableObservedState) {
        this.context = context;
        this.player = player;
        this.progressReporter = progressReporter;
        this.positionHolder = positionHolder;
        this.contentPositionHolder = contentPositionHolder;
        this.stateHolder = mutableObservedState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Cases are chosen by the event's ordinal; events that map to anything but 1 or 2 fall
        // through to default and are ignored.
        int i = ss4.$SwitchMap$unnamed$rt[event.ordinal()];
        Context context = this.context;
        ExoPlayer player = this.player;
        Activity activity = null;
        switch (i) {
            case 1: {
                // A Context that is not an Activity leaves activity null, which is treated as not
                // being in picture-in-picture.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                // Outside picture-in-picture: pause and store the furthest known positions
                if (activity != null && activity.isInPictureInPictureMode()) {
                    break;
                }
                ((ExoPlayer) player).setPlayWhenReady(false);
                ExoPlayer playerImpl = (ExoPlayer) player;
                // Taking the maximum keeps a saved position from moving backwards: if the player
                // reports 5000 while the holder has 12000, 12000 is saved.
                long position = Math.max(playerImpl.getCurrentPosition(), positionHolder.getLongValue());
                long contentPosition = Math.max(playerImpl.getDuration(), contentPositionHolder.getLongValue());
                progressReporter.saveProgress(position, contentPosition);
                return;
            }
            case 2: {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null && activity.isInPictureInPictureMode() || !((AppSettings) stateHolder.getValue()).autoPlay) {
                    break;
                }
                ExoPlayer playerImpl = (ExoPlayer) player;
                // playWhenReady is set only when it is false, so a player already set to play is
                // left untouched.
                if (!playerImpl.getPlayWhenReady()) {
                    playerImpl.setPlayWhenReady(true);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}

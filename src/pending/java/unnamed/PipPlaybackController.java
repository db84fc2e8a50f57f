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

public final class PipPlaybackController implements LifecycleEventListener {

    public final ExoPlayer player;

    public final PositionHolder positionHolder;

    public final PositionHolder contentPositionHolder;

    public final Context context;

    public final MutableObservedState stateHolder;

    public final PlayerViewModel progressReporter;

    public PipPlaybackController(Context context, ExoPlayer player, PlayerViewModel progressReporter, PositionHolder positionHolder, PositionHolder contentPositionHolder, MutableObservedState mutableObservedState) {
        this.context = context;
        this.player = player;
        this.progressReporter = progressReporter;
        this.positionHolder = positionHolder;
        this.contentPositionHolder = contentPositionHolder;
        this.stateHolder = mutableObservedState;
    }

    @Override
    public final void onLifecycleEvent(LifecycleSource source, LifecycleEvent event) {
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
                ((PlayerImpl) player).setPlayWhenReady(false);
                PlayerImpl playerImpl = (PlayerImpl) player;
                // Taking the maximum keeps a saved position from moving backwards: if the player
                // reports 5000 while the holder has 12000, 12000 is saved.
                long position = Math.max(playerImpl.getCurrentPosition(), positionHolder.getPosition());
                long contentPosition = Math.max(playerImpl.getContentPosition(), contentPositionHolder.getPosition());
                progressReporter.savePositions(position, contentPosition);
                return;
            }
            case 2: {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null && activity.isInPictureInPictureMode() || !((PlaybackSettings) stateHolder.getValue()).autoResume) {
                    break;
                }
                PlayerImpl playerImpl = (PlayerImpl) player;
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

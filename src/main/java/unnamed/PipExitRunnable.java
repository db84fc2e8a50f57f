/*
 * Written from its caller (MainActivity.onPictureInPictureModeChanged posts it when PiP ends): when the PiP window
 * was closed rather than expanded back (the activity is no longer at least started), playback stops through the
 * player's registered stop handler; after an expand it does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.obdadex.iptvstream.MainActivity;

import kotlin.jvm.functions.Function0;

public final class PipExitRunnable implements Runnable {
    public final boolean inPictureInPicture;
    public final MainActivity activity;

    public PipExitRunnable(boolean inPictureInPicture, MainActivity activity) {
        this.inPictureInPicture = inPictureInPicture;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (inPictureInPicture || activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        Function0<?> stop = PlayerController.stopHandler;
        if (stop != null) {
            stop.invoke();
        }
    }
}

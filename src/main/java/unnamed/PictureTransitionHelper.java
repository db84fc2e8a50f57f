/*
 * Thin holder (MainActivity, API 34+): the activity's open transition without animations, the
 * API 34 form of overridePendingTransition(0, 0).
 */
package unnamed;

import android.app.Activity;

public final class PictureTransitionHelper {
    private PictureTransitionHelper() {
    }

    public static void overrideTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }
}

/*
 * Written from its caller (ActivityLambda, the exit dialog's confirm button): the click action on the activity.
 * Kind 0 closes the activity (Back on Home, then Exit); kind 1, the full-width variant, closes the whole task.
 */
package unnamed;

import android.app.Activity;
import kotlin.Unit;

public final class ActivityOpener implements c02 {
    public final Activity activity;
    public final byte kind;

    public ActivityOpener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (activity != null) {
            if (kind == 0) {
                activity.finish();
            } else {
                activity.finishAffinity();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Thin holder under the name WorkManagerInstance: hands on to androidx.work.WorkManager.getInstance.
 */
package unnamed;

import android.content.Context;
import androidx.work.WorkManager;

public final class WorkManagerInstance {
    private WorkManagerInstance() {
    }

    /** WorkManager.getInstance(context). */
    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }
}

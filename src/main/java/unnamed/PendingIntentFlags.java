/*
 * Holds one PendingIntent flag value, chosen once from the running SDK level.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before.
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}

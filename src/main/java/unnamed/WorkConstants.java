/*
 * Shared constants: a TAG produced by lk3.h from "UnfinishedWorkListener", and one hour in
 * milliseconds, 60 × 60 × 1000 = 3600000.
 */
package unnamed;
import androidx.work.Logger;

public abstract class WorkConstants {
    public static final int ONE_HOUR_MS;
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("UnfinishedWorkListener");
        ONE_HOUR_MS = 3600000;
    }
}

/*
 * Reports the reuse of a fragment under an earlier ID: it builds a StrictModeViolation, logs it at
 * debug level when FragmentManagerImpl allows level 3, then walks the fragment's parent chain and
 * returns the shared empty PendingAction.
 */
package unnamed;

import android.app.FragmentManagerImpl;

import android.util.Log;

public abstract class FragmentUtils {
    public static final PendingAction EMPTY = PendingAction.EMPTY;

    /**
     * Follows parent links until null, calling getParentManager on each hosted, added fragment;
     * the result is always EMPTY, whatever the chain holds.
     */
    public static PendingAction finishPending(Config fragment) {
        for (; fragment != null; fragment = fragment.parent) {
            if (fragment.host != null) {
                if (fragment.added) {
                    fragment.getParentManager();
                }
            }
        }
        return EMPTY;
    }

    public static void logStrictModeViolation(StrictModeViolation v) {
        if (FragmentManagerImpl.isLoggable(3)) {
            // The violation is passed as the Throwable, so the log entry includes its stack trace.
            Log.d("FragmentManager", "StrictMode violation in " + v.fragment.getClass().getName(), v);
        }
    }

    public static final void reportFragmentReuse(Config fragment, String actualPreviousId) {
        StrictModeViolation violation = new StrictModeViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + actualPreviousId);
        logStrictModeViolation(violation);
        finishPending(fragment);
    }
}

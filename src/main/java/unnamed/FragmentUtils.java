/*
 * Reports the reuse of a fragment under an earlier ID: it builds a FragmentReuseViolation, logs it at
 * debug level when FragmentManager allows level 3, then walks the fragment's parent chain and
 * returns the shared empty (LAX) FragmentStrictMode.Policy.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import android.util.Log;

public abstract class FragmentUtils {
    public static final FragmentStrictMode.Policy EMPTY = FragmentStrictMode.Policy.LAX;

    /**
     * Follows parent links until null, calling getParentManager on each hosted, added fragment;
     * the result is always EMPTY, whatever the chain holds.
     */
    public static FragmentStrictMode.Policy finishPending(Fragment fragment) {
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.getHost() != null) {
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager();
                }
            }
        }
        return EMPTY;
    }

    public static void logStrictModeViolation(Violation v) {
        if (FragmentManager.isLoggingEnabled(3)) {
            // The violation is passed as the Throwable, so the log entry includes its stack trace.
            Log.d("FragmentManager", "StrictMode violation in " + v.getFragment().getClass().getName(), v);
        }
    }

    public static final void reportFragmentReuse(Fragment fragment, String actualPreviousId) {
        Violation violation = new FragmentReuseViolation(fragment, actualPreviousId);
        logStrictModeViolation(violation);
        finishPending(fragment);
    }
}

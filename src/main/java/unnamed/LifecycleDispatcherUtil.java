/*
 * Installs lifecycle reporting on a platform Activity and forwards lifecycle events to the
 * activity's registry.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleDispatcherUtil {
    public static void installLifecycleReporter(Activity activity) {
        int i = Build.VERSION.SDK_INT;
        // On API 29 and above, activity lifecycle callbacks are registered as well. The report
        // fragment below is added on every API level.
        if (i >= 29) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The fixed tag limits each activity to one report fragment, so repeated calls add
        // nothing. executePendingTransactions attaches the fragment before the method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            ReportFragment report = new ReportFragment();
            fragmentManager.beginTransaction()
                    .add(report, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static void attachCallback(Activity activity, Lifecycle.Event callback) {
        callback.getClass();
        // A null callback throws NullPointerException first. Events are dropped unless the
        // activity exposes a lifecycle that is a LifecycleRegistry.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry)lifecycle).handleLifecycleEvent(callback);
            }
        }
    }
}

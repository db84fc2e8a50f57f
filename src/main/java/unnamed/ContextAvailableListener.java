/*
 * Written from its caller (MainActivity's constructor registers `new ContextAvailableListener(this)`):
 * the field injection Hilt generates for an activity. When the activity's context becomes
 * available, the first time only, it asks the activity's component (ActivityGraph) to fill the
 * activity's injected fields.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdadex.iptvstream.MainActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.created) {
            return;
        }
        activity.created = true;
        ((ActivityGraph) activity.getComponentContext()).injectMainActivity(activity);
    }
}

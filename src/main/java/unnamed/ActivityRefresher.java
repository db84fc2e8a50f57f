/*
 * Refreshes picture-in-picture parameters on demand. invoke copies the task through create and
 * runs invokeSuspend immediately, always returning rw6.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.obdadex.iptvstream.MainActivity;

import androidx.activity.ComponentActivity;

public final class ActivityRefresher extends sb6 implements TwoArgFunction {
    public final ComponentActivity host;
    public final boolean shouldUpdate;

    public ActivityRefresher(boolean z, ComponentActivity activityHost, Continuation continuation) {
        super(2, continuation);
        this.shouldUpdate = z;
        this.host = activityHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the flag and host are carried over; the ConfigProvider argument is not kept.
        return new ActivityRefresher(this.shouldUpdate, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityRefresher refresher = (ActivityRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e73.M(obj);
        if (this.shouldUpdate) {
            ComponentActivity activityHost = this.host;
            // updatePipParams runs only when shouldUpdate is true and the host is a MainActivity;
            // any other host is skipped silently.
            MainActivity mainActivity = activityHost instanceof MainActivity ? (MainActivity) activityHost : null;
            if (mainActivity != null) {
                mainActivity.updatePipParams();
            }
        }
        return Unit.INSTANCE;
    }
}

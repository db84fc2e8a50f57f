/*
 * Holds the state for one service component: its callback, whether it is connected, a queue of
 * pending calls and a retry count, starting disconnected with zero retries.
 */
package unnamed;
import android.support.v4.app.INotificationSideChannel;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionHolder {
    public INotificationSideChannel callback;
    public boolean connected = false;
    public final ComponentName componentName;
    public final ArrayDeque
            pendingCalls = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionHolder(ComponentName componentName) {
        this.componentName = componentName;
    }
}

/*
 * Function0 that, when invoked, launches a DeviceTypeNotifier on the stored scope with the request
 * and callback, and returns Unit.a without waiting for it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScopeLaunchAction implements Function0 {

    public final byte type;
    public final CoroutineScope scope;
    public final ConnectionTester request;
    public final SuspendFunction1 callback;

    public ScopeLaunchAction(CoroutineScope scope, ConnectionTester request, SuspendFunction1 callback, byte type) {
        this.type = type;
        this.scope = scope;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        CoroutineScope scope = this.scope;
        SuspendFunction1 callback = this.callback;
        ConnectionTester request = this.request;
        // The switch only chooses the notifier's type byte: 0 passes 0, and every other value
        // passes 1.
        switch (type) {
            case 0:
                Launchers.J(scope, null, null, new DeviceTypeLaunch(request, callback, null, (byte) 0), 3);
                return Unit.INSTANCE;
            default:
                Launchers.J(scope, null, null, new DeviceTypeLaunch(request, callback, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }

    }
}

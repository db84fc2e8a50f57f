/*
 * Receives a UUID and stores it in the shared MutableState2. It then launches a
 * SuspendDispatchTask, built around the WorkerTaskRunner, on the ConfigProvider scope and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import java.util.UUID;

public final class UuidCollector implements UnaryFunction {
    public final CoroutineScope scope;
    public final MutableState uuidState$delegate;
    public final LazyListState throttledTask;

    public UuidCollector( CoroutineScope configProvider, MutableState uuState, LazyListState fair) {
        scope = configProvider;
        uuidState$delegate = uuState;
        throttledTask = fair;
    }

    @Override
    public final Object invoke(Object newparam) {
        UUID remoteUuid_2 = (UUID) newparam;
        // Rejects a null UUID with NullPointerException before the state is touched.
        remoteUuid_2.getClass();
        UUID cookedRemoteUuid = remoteUuid_2;
        uuidState$delegate.setValue(cookedRemoteUuid);
        SuspendDispatchTask suspendDispatchTask = new SuspendDispatchTask(throttledTask, null, (byte) 1);
        ListFactory.launch(scope, null, null, suspendDispatchTask, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Receives a UUID and stores it in the shared MutableState2. It then launches a
 * SuspendDispatchTask, built around the WorkerTaskRunner, on the ConfigProvider scope and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.UUID;

public final class UuidCollector implements UnaryFunction {
    public final ConfigProvider scope;
    public final MutableState2 uuidState$delegate;
    public final WorkerTaskRunner throttledTask;

    public UuidCollector( ConfigProvider configProvider, MutableState2 uuState, WorkerTaskRunner fair) {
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

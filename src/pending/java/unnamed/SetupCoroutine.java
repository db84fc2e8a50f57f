/*
 * A two-argument suspend block that runs SetupTask.run for its task once and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SetupCoroutine extends SuspendBlock implements BinaryCallback {
    public final SetupTask task;

    public SetupCoroutine(SetupTask task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupCoroutine(this.task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetupCoroutine coroutine = (SetupCoroutine) create((ConfigProvider) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so the task never runs after a failure.
        Results.throwOnFailure(obj);
        SetupTask.run(this.task);
        return Unit.INSTANCE;
    }
}

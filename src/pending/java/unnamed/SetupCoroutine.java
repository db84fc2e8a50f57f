/*
 * A two-argument suspend block that runs SetupTask.run for its task once and returns Unit.
 */
package unnamed;

public final class SetupCoroutine extends SuspendBlock implements BinaryCallback {
    public final SetupTask task;

    public SetupCoroutine(SetupTask task, CoroutineContinuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new SetupCoroutine(this.task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetupCoroutine coroutine = (SetupCoroutine) create((ConfigProvider) scope, (CoroutineContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so the task never runs after a failure.
        Results.throwOnFailure(obj);
        SetupTask.run(this.task);
        return UnitValue.INSTANCE;
    }
}

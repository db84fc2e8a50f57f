/*
 * A three-argument callback whose b method builds a fresh instance bound to the same view model
 * and the given continuation, then runs its body at once; the body calls stopHandler.handle() on
 * that view model. The first two arguments are only cast, and b returns rw6.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SuspendActionLambda extends sb6 implements t02 {
    public final ContentBrowseViewModel switching_field;

    public SuspendActionLambda(ContentBrowseViewModel contentBrowseViewModel, Continuation continuation) {
        super(3, continuation);
        this.switching_field = contentBrowseViewModel;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        ConfigProvider configProvider = (ConfigProvider) obj;
        ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        SuspendActionLambda lambda = new SuspendActionLambda(this.switching_field, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e73.M(obj);
        this.switching_field.stopHandler.handle();
        return Unit.INSTANCE;
    }
}

/*
 * R8's merged suspend lambda under the obfuscated name ul, written from its one caller: ib6 (material3
 * Surface's content lambda) builds new ul(2, null, (byte) 3), the library's empty pointerInput block
 * (SurfaceKt$Surface$1$3), which only keeps pointer input from reaching what lies under the surface.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ul extends SuspendLambda implements Function2<Object, Object, Object> {
    private final byte kind;

    public ul(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ul(2, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ul) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Kind 3: the pointer-input block does nothing. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

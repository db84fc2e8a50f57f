/*
 * Written from its callers (SwitchLambda cases 11, 12 and 25): the runtime's composable lambda under R8's name,
 * built from key, tracked and block (ComposableLambdaKt.composableLambdaInstance); b runs it with one argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class nl0 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final ComposableLambda lambda;

    public nl0(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    public Object b(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }
}

/*
 * Written from its callers (LazyListContentBuilder, ListSectionBuilder, SeriesBatchFunction: `new ComposableLambda(key, true, block)` as a
 * lazy list's or grid's item content): the runtime's composable lambda for the block
 * (ComposableLambdaKt.composableLambdaInstance), under the name the decompiled code constructs it by; invoked with the
 * item scope, the index, the composer and the change mask (and the runtime's other arities).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambda implements Function2, Function3, Function4 {
    private final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (int) (Integer) changed);
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return lambda.invoke(first, (Composer) composer, (int) (Integer) changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return lambda.invoke(first, second, (Composer) composer, (int) (Integer) changed);
    }
}

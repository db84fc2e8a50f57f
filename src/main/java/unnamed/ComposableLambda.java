/*
 * Written from its caller SeriesBatchFunction (new ComposableLambda(key, tracked, block), the items' content):
 * runtime's composable lambda instance (ComposableLambdaKt.composableLambdaInstance; its class is final), called in
 * its four-argument form (item scope, index, composer, changed).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

public final class ComposableLambda implements Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda instance;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.instance = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return instance.invoke(scope, index, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}

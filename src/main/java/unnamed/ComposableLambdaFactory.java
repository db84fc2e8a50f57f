/*
 * Thin holder under the name ComposableLambdaFactory (as ListKt calls it): composableLambda(key, block, composer) is
 * the remembered composable lambda, ComposeUtils.rememberLambda (ComposableLambdaKt.rememberComposableLambda).
 * Written from its callers (PlayerScreen's list content and list-toggle label): the runtime's
 * rememberComposableLambda(key, true, block), handed on to ComposeUtils.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeUtils.rememberLambda(key, block, composer);
    }
}

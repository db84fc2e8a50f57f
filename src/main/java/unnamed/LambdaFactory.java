/*
 * Thin holder under the obfuscated name LambdaFactory: each member is R8's trimmed call of
 * ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block, composer, $changed); R8 dropped the
 * constant tracked flag and $changed, which are put back here (54 is the $changed the Compose compiler emits
 * for this call: key and tracked both static).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}

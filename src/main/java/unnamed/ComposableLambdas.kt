/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): rememberComposableLambda, handing on to ComposeUtils.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUtils.rememberLambda(key, block, composer)
}

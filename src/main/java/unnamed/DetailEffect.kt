/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the page's description load (kind 1), the producer of its produceState: the loader's description for the
 * page's item becomes the state's value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DetailEffect(private val kind: Byte, continuation: Continuation<*>?, private val loader: SuspendFunction2, private val item: Any?) :
    SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            (scope as ProduceStateScope<Any?>).value = (loader as suspend (Any?) -> Any?)(item)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

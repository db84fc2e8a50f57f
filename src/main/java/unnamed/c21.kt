/*
 * Thin holder under the obfuscated name c21 (callers: WatchHistoryOpenCoroutine, MediaUiHelpers2,
 * DeferredAction, all reading c21.t as the IO dispatcher): hands on to Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object c21 {
    @JvmField
    val t: CoroutineDispatcher = Dispatchers.IO
}

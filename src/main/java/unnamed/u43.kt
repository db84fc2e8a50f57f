/*
 * Thin holder under the obfuscated name u43 (an R8 grab-bag): I is kotlinx.coroutines'
 * withTimeoutOrNull (null once the time limit passes).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object u43 {
    @JvmStatic
    suspend fun <T> I(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}

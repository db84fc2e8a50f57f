/*
 * The suspend block ScopeLaunchAction launches (a compiler-made lambda shell of the device-type
 * picker): kind 0 reports "TV", any other kind "MOBILE", through the first commit's DeviceTypeNotifier
 * with the ConnectionTester view model, then hands the reported type to the callback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceTypeLaunch(
    private val request: ConnectionTester,
    private val callback: Function1<String, Unit>,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceTypeNotifier(request)(kind.toInt() == 0, callback)
    }
}

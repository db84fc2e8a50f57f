/*
 * Join written from its caller FlowZipper.zip: `scope.launch(block = CoroutineLambda(...))` hands a
 * CoroutineLambda (a Function2 coroutine shell) to kotlinx's launch; this overload starts it as the
 * new coroutine's body through the real CoroutineScope.launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun CoroutineScope.launch(block: CoroutineLambda): Job =
    launchCoroutine(block = {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(this, continuation) }
    })

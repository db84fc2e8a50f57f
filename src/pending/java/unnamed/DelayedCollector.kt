/*
 * Wraps each emitted value in a DelayedValue that carries delayMillis and passes it to
 * upstream.collect, then yields. When the intercepted continuation is a ResumableStep, emit sets
 * that step's pending state and resume mode, dispatches it on its own dispatcher and returns
 * COROUTINE_SUSPENDED, so the caller resumes only when the dispatcher runs the step.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DelayedCollector<T>(
    private val upstream: ChannelRepositoryFlow,
    private val delayMillis: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.collect(DelayedValue(delayMillis, value))
        // Re-dispatch so that other coroutines get a turn before the next value
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val context = continuation.context
            ContextChecks.ensureActive(context)
            // If the continuation is not a ResumableStep, the block returns Unit at once and emit
            // finishes without suspending.
            val step = continuation.intercepted() as? ResumableStep
                ?: return@suspendCoroutineUninterceptedOrReturn Unit
            val dispatcher: CoroutineDispatcher = step.dispatcher
            if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                step.pendingState = Unit
                step.resumeMode = 1
                dispatcher.dispatch(context, step)
            } else {
                // When no dispatch is needed, the context gets a YieldMarker and the step is still
                // dispatched. Both branches set the same pending state and resume mode before
                // dispatch.
                val marked = context + YieldMarker(YieldMarker.KEY)
                step.pendingState = Unit
                step.resumeMode = 1
                dispatcher.dispatch(marked, step)
            }
            COROUTINE_SUSPENDED
        }
    }
}

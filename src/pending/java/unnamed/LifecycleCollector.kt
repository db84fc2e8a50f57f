/*
 * A coroutine scope bound to a view that borrows the context of the given scope. collectOnStart
 * builds lambdas from the request and this object, shares latestValue with them, and runs them
 * inside coroutineScope. Its Nothing return type means it can only end by throwing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

import android.view.View

import java.util.concurrent.atomic.AtomicReference

/**
 * A [CoroutineScope] tied to [view] whose coroutine context is the one of [scope].
 */
class LifecycleCollector

    constructor(
        val view: View,
        val observer: InputService,
        val scope: CoroutineScope
    ): CoroutineScope{

        val latestValue = AtomicReference<Any?>(null)


    suspend fun collectOnStart(
        request: DispatchTask
    ): Nothing {
        val initializer = MergedLambda(request, this, 2.toByte())
        val onSession = MergedSuspendLambda(this, null, 9.toByte())
        coroutineScope(MergedScopeLambda(initializer, latestValue, onSession, null, 12.toByte()))
    }


    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}

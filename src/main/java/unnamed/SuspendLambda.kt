/*
 * The coroutine-lambda base the decompiled Kotlin shells extend under the name SuspendLambda
 * (SubtitleDownloader: `SuspendLambda(arity, completion)`, overriding create(value, completion) and
 * invokeSuspend(result) with plain Any? types). Kotlin's own SuspendLambda is internal to the stdlib
 * and its invokeSuspend takes a Result, so Kotlin code cannot extend it as written; this class does
 * the work of the stdlib's BaseContinuationImpl: resumeWith runs invokeSuspend with the incoming
 * result in its raw form (the value, or the failure that ResultChecks.throwOnFailure rethrows) and,
 * unless it suspended again, resumes the completion with the value or the thrown error. The
 * coroutine machinery starts a shell through its Function2.invoke.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    /** A fresh instance bound to value and completion; every shell overrides it. */
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = result.exceptionOrNull()?.let { SuspendResults.failure(it) } ?: result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}

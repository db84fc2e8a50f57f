/*
 * The suspend marker under the name the decompiled Kotlin shells read it by
 * (CoroutineSingletons.COROUTINE_SUSPENDED): kotlin.coroutines.intrinsics.CoroutineSingletons is
 * internal to the stdlib, so this hands on to the public COROUTINE_SUSPENDED (the same object).
 */
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

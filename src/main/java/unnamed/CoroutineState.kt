/* Thin holder under the obfuscated name CoroutineState: hands on Kotlin's COROUTINE_SUSPENDED marker. */
package unnamed

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

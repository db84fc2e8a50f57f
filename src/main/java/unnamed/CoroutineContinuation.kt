// Kotlin's Continuation under the name the decompiled Kotlin code uses.
package unnamed

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

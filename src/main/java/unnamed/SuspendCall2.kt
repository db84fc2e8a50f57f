/*
 * Kotlin's two-argument function type under the name the decompiled code uses for a suspend
 * block's (receiver, continuation) invoke.
 */
package unnamed

typealias SuspendCall2 = Function2<Any?, Any?, Any?>

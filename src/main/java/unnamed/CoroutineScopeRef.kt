/*
 * kotlinx.coroutines' CoroutineScope under the name the decompiled code uses.
 */
package unnamed

typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope

/*
 * Join: ClickCallback is the one-argument Kotlin function type (callers invoke it with an id, a
 * typed text or a device info).
 */
package unnamed

typealias ClickCallback = Function1<Any?, Any?>

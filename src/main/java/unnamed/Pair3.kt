/* Join: Pair3 is kotlin.Pair (the name the decompiled Kotlin files use). */
package unnamed

typealias Pair3<A, B> = kotlin.Pair<A, B>

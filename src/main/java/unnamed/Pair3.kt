/*
 * Join: Pair3 is the pair the decompiled files build (Kotlin `Pair3(a, b)`; Java `new Pair3(a, b)` and the fields
 * `pair.first`/`pair.second`, which Java cannot read on kotlin.Pair): kotlin.Pair's data class shape, with the
 * two values as public fields; toPair gives the library's Pair where one is wanted.
 */
package unnamed

data class Pair3<out A, out B>(@JvmField val first: A, @JvmField val second: B) {
    fun toPair(): Pair<A, B> = Pair(first, second)
}

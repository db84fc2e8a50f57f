/*
 * Joins for ListQueryCoroutine.kt under the names it calls: UserPreferences is the app settings
 * (AppSettings, whose language it reads), is3.k is Kotlin's compareBy over the given selectors, and
 * SelectorFunction is written from its callers: the R8-merged selector lambdas, of which
 * latestResumableEpisode uses two over its (episode, position, watched-at) triples, kind 27 the
 * watched-at time and kind 28 the position, so the latest watched entry wins and the position breaks
 * ties. Other kinds (MediaCoroutines' 18) are not written here and throw when invoked.
 */
package unnamed

typealias UserPreferences = AppSettings

fun <T> is3.k(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

class SelectorFunction(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (kind) {
        27 -> (item as Triple<*, *, *>).third as Comparable<*>?
        28 -> (item as Triple<*, *, *>).second as Comparable<*>?
        else -> throw UnsupportedOperationException("selector kind $kind is not written")
    }
}

/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): Updater.set, the layout node's setter step, handing on to ComposeSetter.
 */
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) =
        ComposeSetter.set(setter as Function2<Any?, Any?, Unit>, composer, value)
}

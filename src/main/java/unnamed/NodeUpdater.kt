/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): Updater.set, the layout node's setter step, handing on to ComposeSetter.
 */
package unnamed

import androidx.compose.runtime.Composer

object NodeUpdater {
    /** SettingsScreen's node setters: the same as set. */
    @JvmStatic fun M(block: Function2<*, *, *>, composer: Composer, value: Any?) = set(block, composer, value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) =
        ComposeSetter.set(setter as Function2<Any?, Any?, Unit>, composer, value)

    /** ContentScreen's series page: the details block under the credits, the movie page's (MathUtil.renderDetails). */
    @JvmStatic
    fun renderCastDetails(details: CastDetails, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        MathUtil.renderDetails(details, modifier, composer, changed)
}

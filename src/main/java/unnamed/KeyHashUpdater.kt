/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the layout node's composite-key-hash update (R8's outline), handing on to ErrorFactory.updateKeyHash.
 */
package unnamed

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ErrorFactory.updateKeyHash(hash, composer, value, setter)
}

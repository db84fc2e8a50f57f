/*
 * Joins for PlaybackScreenLambda (the player's key seek and the watch-history list contents), written from its calls:
 * - pi4 / oi4: the Compose runtime's snapshot long/int states (ParcelCreator builds them as `new pi4(long)` and
 *   `new oi4(int)`, the states mutableLongStateOf/mutableIntStateOf make), with R8's member names e = value getter
 *   and g = value setter; handed on to a real mutableLongStateOf / mutableIntStateOf (the runtime's classes are
 *   internal), as PositionHolder and RetryCounter do.
 * - EmptyKeyLambda kind 0: the history list's item key (an entry's id), ItemTypeLambda kind 4: the index-to-key
 *   function LazyListScope.items(list, key) builds over it, ItemKeyLambda kind 27: the list's content type (none).
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import com.obdadex.iptvstream.domain.model.WatchHistory

open class pi4(private val state: MutableLongState) : MutableLongState by state {
    constructor(value: Long) : this(mutableLongStateOf(value))

    fun e(): Long = longValue

    fun g(value: Long) {
        longValue = value
    }
}

open class oi4(private val state: MutableIntState) : MutableIntState by state {
    constructor(value: Int) : this(mutableIntStateOf(value))

    fun e(): Int = intValue

    fun g(value: Int) {
        intValue = value
    }
}

/** Kind 0: the key of a watch-history entry, its id. */
class EmptyKeyLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = (item as WatchHistory).id
}

/** Kind 4: the key of the item at an index, keyFactory applied to items[index]. */
class ItemTypeLambda(@JvmField val keyFactory: Function1<Any?, Any?>, @JvmField val items: List<*>,
        @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = keyFactory(items[(index as Number).toInt()])
}

/** Kind 27: the content type of the item at an index: none (the index must be within items). */
class ItemKeyLambda(@JvmField val items: List<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}

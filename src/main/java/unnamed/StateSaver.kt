// Written from its callers (ChannelScreens keeps its saved stream-URL list through it, built from a save and a
// restore function): runtime's Saver over the two functions.
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class StateSaver(
    private val saveFunction: Function2<Any?, Any?, Any?>,
    private val restoreFunction: Function1<Any?, Any?>
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = saveFunction(this, value)

    override fun restore(value: Any): Any? = restoreFunction(value)

    fun saveWith(scope: Any?, value: Any?): Any? = saveFunction(scope, value)

    fun restoreFrom(value: Any?): Any? = restoreFunction(value)
}

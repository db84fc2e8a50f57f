/*
 * Written from the calls of the first commit's StepRunnable (its five click steps) for the names no file defines:
 * - ProfileStore.update(profileId, name, onDone) and ProfileCallback (step 0, the profile-name save): the store
 *   renames the profile and then runs onDone, which runs the dialog's callback.
 * - ListHolder / ListSpec / ListJob / CancellableJob (step 2): rememberSaveable's holder (the library's
 *   SaveableHolder is internal): the saver, the registry (the real SaveableStateRegistry), the key, the value, the
 *   inputs and the registered entry; refresh registers the value's provider under the key again.
 * - CancellableResult (step 3, the clipboard paste): the form's edit record, told the field values before the paste
 *   and the pasted text (ComposeUtils.updateTextField / appendChange hand on to it).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry

fun interface ProfileStore {
    fun update(profileId: String, name: String, onDone: ProfileCallback)
}

class ProfileCallback(
    @JvmField val callback: c02,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val kind: Byte
) : c02 {
    override fun a(): Any? {
        callback.a()
        return Unit
    }
}

fun interface ListSpec {
    fun save(value: Any?): Any?
}

interface ListJob

fun interface CancellableJob : ListJob {
    fun cancel()
}

class ListHolder {
    @JvmField var spec: ListSpec? = null
    @JvmField var item: SaveableStateRegistry? = null
    @JvmField var query: String? = null
    @JvmField var extra: Any? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var job: ListJob? = null

    /** Registers the current value's provider under the current key. */
    fun refresh() {
        val registry = item ?: return
        val key = query ?: return
        val entry = registry.registerProvider(key) { spec?.save(extra) ?: extra }
        job = CancellableJob { entry.unregister() }
    }
}

interface CancellableResult {
    fun before(vararg states: MutableState<*>)
    fun change(state: MutableState<*>, field: String, text: String)
}

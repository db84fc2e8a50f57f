/*
 * Reads the current items once. If there is at least one item and the setting is disabled, it only
 * sets limitReached. Otherwise it submits the arguments and hands the result to the callback.
 */
package unnamed


import kotlinx.coroutines.flow.first

class RefreshCollectionJob(
    val context: SyncContext,
    val callback: ResultCallback,
    val first: String,
    val second: String,
    val flag: Boolean,
    val third: String,
) {
    suspend fun run() {
        val list = context.source.items.first()
        if (list.size >= 1 && !context.settings.state.enabled.value) {
            context.limitReached.value = true
            return
        }
        val source = context.source
        val result = source.submit(first, second, third, flag)
        callback.invoke(result)
    }
}

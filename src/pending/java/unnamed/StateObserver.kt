/*
 * Passes, for every event from the source, whether the state is not idle to the callback. The loop
 * never returns normally.
 */
package unnamed

internal class StateObserver(private val callback: (Boolean) -> Unit) {
    suspend fun observe(source: StateSource) {
        var state = source.awaitEvent(EventPass.Initial)

        while (true) {
            val active = !isIdle(state)
            callback.invoke(active)
            state = source.awaitEvent(EventPass.Initial)
        }
    }
}

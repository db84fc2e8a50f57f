/*
 * Picks one of four suspend actions by a mode byte, all sharing the same two-argument shape. Modes
 * 0 and 2 return Unit, mode 1 returns a pair, and any other value treats the first argument as a
 * RefreshHandler.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendFlowHandler(
    private val mode: Byte,
    private val payload: Any? = null
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            // legge la sorgente passata al costruttore; collector ed errore non servono
            0.toByte() -> {
                (payload as FileStreamSource).readFile()
                Unit
            }
            // combina i due valori in una coppia
            1.toByte() -> Pair(first as String, second as Boolean)
            // emette le impostazioni predefinite sul collector
            2.toByte() -> {
                (first as FlowCollector<Any?>).emit(AppSettings())
                Unit
            }
            else -> RefreshHandler.refresh(first as RefreshHandler)
        }
    }
}

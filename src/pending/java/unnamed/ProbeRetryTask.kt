/*
 * Runs one suspend action on an untyped target, chosen by mode. Mode 0 scrolls a list, mode 1
 * waits for a volume controller before moving it, and any other value probes a connection with
 * retries. The target is cast to the type its mode expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class ProbeRetryTask(
    private val mode: Byte,
    private val target: Any,
    private val position: Int
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> (target as ScrollableListContent).scrollState.compute(position)
            1 -> {
                val controller = target as VolumeController
                controller.awaitIdle()
                controller.moveTo(controller.indexFor(position), 0f, true)
            }

            else -> probeConnection(target as ConnectionTester)
        }
    }

    // Up to three attempts of three seconds each: a timeout retries, an error counts as unreachable.
    private suspend fun probeConnection(tester: ConnectionTester) {
        val state = tester.isReachable
        var attempt = 0
        while (true) {
            val result = try {
                // A null result only comes from the 3000 ms timeout, and only that case loops
                // again.
                withTimeoutOrNull(3000L) {
                    tester.probe()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                false
            }
            if (result == true) {
                state.value = true
                return
            }
            if (result == false) {
                state.value = false
                return
            }
            attempt++
            if (attempt >= 3) {
                state.value = false
                return
            }
        }
    }
}

/*
 * Repeats the worker's single attempt until one finishes without an Exception, then gives up
 * silently once the limit is reached.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class RetryCoroutine(private val worker: FocusRequester, private val mode: Byte) {
    // Tries up to 20 times, waiting 50 ms after each failure
    suspend fun run() {
        var attempt = 0
        while (true) {
            val next = attempt + 1
            // attempt counts completed failures, so only values 0 to 19 get another try; after the
            // 20th failure the loop returns without throwing.
            if (attempt < 20) {
                try {
                    this.worker.requestFocus()
                    return
                } catch (e: Exception) {
                    a60.v(50L)
                    attempt = next
                }
            } else {
                return
            }
        }
    }
}

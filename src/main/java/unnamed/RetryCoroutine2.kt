/*
 * Runs task.execute until it completes without throwing, giving up silently after 20 failed
 * attempts. Before that it passes false for both state holders to setControlsVisible and
 * setFullscreen. A null url skips everything.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

internal class RetryCoroutine2(
    private val url: String?,
    private val task: FocusRequester,
    private val loadingFlow: MutableObservedState,
    private val errorFlow: MutableObservedState,
) {
    suspend fun run() {
        if (url == null) return

        setControlsVisible(loadingFlow, false)
        setFullscreen(errorFlow, false)

        var attempts = 0
        // With 20 attempts and a 50 ms pause after each failure, the retries wait at most about
        // one second in total.
        val maxAttempts = 20

        // Retry every 50 ms until the call stops throwing
        while (attempts < maxAttempts) {
            try {
                task.requestFocus()
                break
            } catch (e: Exception) {
                attempts++
                delay(50L)
            }
        }
    }
}

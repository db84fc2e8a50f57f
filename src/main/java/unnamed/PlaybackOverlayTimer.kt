/*
 * Moves focus between two targets as enabledFlow changes, with toggleFlow holding the value seen
 * on the previous call. When enabled, it focuses playerA and hides the overlay. On the first call
 * after disabling, it focuses playerB and applies any pending focus index once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class PlaybackOverlayTimer(private val playerA: FocusTarget, 
    private val callback: OverlayCallback?,
    private val playerB: FocusTarget,
    private val enabledFlow: MutableState<Boolean>,
    private val toggleFlow: MutableState<Boolean>,
    private val pendingState: MutableState<PendingFocus?>,
    private val session: FocusController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (enabledFlow.value) {
            playerA.requestFocus()
            callback?.hide()
        } else if (toggleFlow.value) {
            playerB.requestFocus()
            val pending = pendingState.value
            if (pending != null) {
                val index = pending.index
                // Cleared before the frame wait, so a pending index is applied only once.
                pendingState.value = null
                // Wait for the next frame before moving focus.
                withFrameNanos { }
                (session as KeyEventHandler).moveFocus(index, enabled = true)
            }
        }

        // Recording the value here makes the playerB branch run only on a change from true to
        // false.
        toggleFlow.value = enabledFlow.value
    }
}

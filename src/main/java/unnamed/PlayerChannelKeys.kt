/*
 * Written from its callers: the Player route's keys (PlayerUiKt.PlayerScreen: typed digits, zap).
 * The parts Java cannot write: the key modifier that takes the remote's digit keys (KEYCODE_0..KEYCODE_9, the codes
 * the remote command handler injects for "num") into the typed channel number while the player screen holds focus,
 * and the effect block that hands the typed number to the first commit's ChannelNumberSelector after its delay.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.focusable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope

object PlayerChannelKeys {
    /** A digit key pressed anywhere on the screen is appended to [input]; other keys pass on. */
    @JvmStatic
    fun digitKeys(modifier: Modifier, input: MutableState<String>, focus: FocusRequester): Modifier =
        modifier.onPreviewKeyEvent { event ->
            val code = event.nativeKeyEvent.keyCode
            if (code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
                if (event.type == KeyEventType.KeyDown) {
                    input.value = input.value + (code - KeyEvent.KEYCODE_0)
                }
                true
            } else {
                false
            }
        }.focusRequester(focus).focusable()

    /**
     * The remote's channel keys on the player screen (KEYCODE_CHANNEL_UP / KEYCODE_CHANNEL_DOWN, the codes the
     * remote command handler injects for channel up and down): [up] or [down] on key down; other keys pass on.
     */
    @JvmStatic
    fun zapKeys(modifier: Modifier, up: () -> kotlin.Unit, down: () -> kotlin.Unit): Modifier =
        modifier.onPreviewKeyEvent { event ->
            when (event.nativeKeyEvent.keyCode) {
                KeyEvent.KEYCODE_CHANNEL_UP -> { if (event.type == KeyEventType.KeyDown) up(); true }
                KeyEvent.KEYCODE_CHANNEL_DOWN -> { if (event.type == KeyEventType.KeyDown) down(); true }
                else -> false
            }
        }

    /** The typed-number effect: ChannelNumberSelector.run (waits, then switches to the typed channel). */
    @JvmStatic
    fun numberSwitch(selector: ChannelNumberSelector): suspend CoroutineScope.() -> kotlin.Unit = {
        selector.run()
    }

    /** The screen takes focus once it is shown, so the remote's digit keys reach it. */
    @JvmStatic
    fun takeFocus(focus: FocusRequester): suspend CoroutineScope.() -> kotlin.Unit = {
        focus.requestFocus()
    }
}

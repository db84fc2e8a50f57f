/*
 * Joins for PlayerSetup, the Player's collector of remote commands, written from its one call:
 * - ActivityHost: the activity the handler reaches (LIBRARY-MAP: ActivityHost = ComponentActivity).
 * - PlayerViewModel.subscriptionsFlow: the flow PlayerSetup collects, the remote commands this device receives
 *   (the view model's incomingRequests, RemoteControlManager.incoming).
 * - RemoteCommandHandler2: not the navigation's RemoteCommandHandler (that one holds the back stack, the navigator
 *   and the audio manager, and leaves play/pause, OK, the D-pad, digits, back and stop alone while the Player shows);
 *   this is the Player's side of those commands, built from the player, the view model and the screen's states in
 *   PlayerSetup's order. While the Player shows: play_pause and ok toggle playback (the play state follows), left and
 *   right seek 10 s back or on (the seek target and the position state follow), num types a digit into the channel number input (the
 *   Player's ChannelNumberSelector then switches), back and stop leave the Player through the activity's back
 *   dispatcher; each command shows the controls. Other commands stay with the navigation's handler.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.obdadex.iptvstream.data.remote.account.RemoteCommand
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias ActivityHost = androidx.activity.ComponentActivity

val PlayerViewModel.subscriptionsFlow: SharedFlow<*>
    get() = incomingRequests

class RemoteCommandHandler2(
    val player: ExoPlayer,
    val controller: ConfigProvider,
    val keyDispatcher: ActivityHost,
    val autoPlay: Boolean,
    val strings: StringResources,
    val scrollState: MutableState<String?>,
    val counter: oi4,
    val positionState: MutableState<Long>,
    val viewModel: PlayerViewModel,
    val seekHandler: MutableState<Long?>,
    val focus: MutableState<Any?>,
    val focusRequester: pi4,
    val launchState: MutableState<Boolean>,
    val dispatcher: pi4,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val command = value as? RemoteCommand ?: return
        when (command.command) {
            "play_pause", "ok" -> {
                player.playWhenReady = !player.playWhenReady
                launchState.value = player.playWhenReady
            }
            "left", "right" -> {
                val step = if (command.command == "left") -SEEK_STEP_MS else SEEK_STEP_MS
                val duration = dispatcher.e()
                var target = maxOf(0L, player.currentPosition + step)
                if (duration > 0L) target = minOf(target, duration)
                player.seekTo(target)
                positionState.value = target
                focusRequester.g(target)
            }
            "num" -> {
                val digit = command.payload?.toIntOrNull()
                if (digit == null || digit !in 0..9) return
                scrollState.value = (scrollState.value ?: "") + digit
            }
            "back", "stop" -> keyDispatcher.onBackPressedDispatcher.onBackPressed()
            else -> return
        }
        focus.value = true
    }

    private companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}

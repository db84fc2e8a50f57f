/*
 * Collects the view model's subscription flow and hands every value to one RemoteCommandHandler2,
 * built from the player, the view model and the UI state this class holds.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class PlayerSetup(
    val viewModel: PlayerViewModel,
    val player: ExoPlayer,
    val controller: ConfigProvider,
    val keyDispatcher: ActivityHost,
    val autoPlay: Boolean,
    val strings: StringResources,
    val scrollState: MutableState<String?>,
    val counter: oi4,
    val positionState: MutableState<Long>,
    val seekHandler: MutableState<Long?>,
    val focus: MutableState<Any?>,
    val focusRequester: pi4,
    val launchState: MutableState<Boolean>,
    val dispatcher: pi4,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled; the handler's
        // arguments are positional and must keep its constructor's order.
        viewModel.subscriptionsFlow.collect(
            RemoteCommandHandler2(
                player,
                controller,
                keyDispatcher,
                autoPlay,
                strings,
                scrollState,
                counter,
                positionState,
                viewModel,
                seekHandler,
                focus,
                focusRequester,
                launchState,
                dispatcher,
            ),
        )
    }
}

/*
 * Polls the ExoPlayer about once per second while isActive stays true and copies the position,
 * buffered position and duration into holders. The local tick saves progress every 30 polls. For
 * non-live content with a session, the view model's pageIndex launches a SuspendTaskRunner on the
 * view model scope every 60 polls.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackStatsPoller(
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val viewModel: PlayerViewModel,
    private val isActive: androidx.compose.runtime.State<Boolean>,
    private val positionState: PositionHolder,
    private val bufferState: PositionHolder,
    private val durationState: PositionHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        var tick = 0
        while (isActive.value) {
            val playerCtrl = player
            // Negative readings are clamped to zero, so the holders never store a negative time.
            val pos = playerCtrl.currentPosition().coerceAtLeast(0L)
            positionState.setLong(pos)
            bufferState.setLong(playerCtrl.bufferedPosition().coerceAtLeast(0L))
            durationState.setLong(playerCtrl.duration().coerceAtLeast(0L))

            tick++
            if (tick >= 30) {  // every 30 seconds
                viewModel.saveProgress(positionState.getLong(), durationState.getLong())
                tick = 0
            }

            // every 60 ticks, for non-live content, run the background task
            if (viewModel.contentType != "LIVE" && viewModel.contentType != "CHANNEL" &&
                viewModel.authSession.current != null
            ) {
                // pageIndex lives on the view model, so its count survives restarts of this loop,
                // while tick starts again at zero.
                viewModel.pageIndex++
                if (viewModel.pageIndex >= 60) {
                    viewModel.pageIndex = 0
                    viewModel.viewModelScope.launch(block = SuspendTaskRunner(viewModel, 10.toByte()))
                }
            }
            kotlinx.coroutines.delay(1000L)
        }
    }
}

/*
 * Turns typed channel digits into a channel switch after a 1.5-second pause. It reads and clears
 * the input, then resolves a channel from viewModel.channelList. If that channel differs from the
 * one playing, it plays it, passes false to setControlsVisible and setFullscreen, and sets
 * visibility true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.delay

public class ChannelNumberSelector(
    private val viewModel: PlayerViewModel,
    private val input: MutableState<String>,
    private val orderFlag: MutableState<Boolean>,
    private val fieldFlag: MutableState<Boolean>,
    private val visibility: MutableState<Boolean>
) {
    // Matches the typed number against each channel's custom order (or its positive channel number),
    // falling back to the channel at that position in the list.
    public suspend fun run() {
        if (input.value.isBlank()) return
        // Input is read only after the delay, so digits added during the wait become part of the
        // number.
        delay(1500)
        val number = input.value.toIntOrNull()
        // Cleared even when parsing fails, for example text too long for an Int, which gives null.
        input.value = ""
        if (number != null && number > 0) {
            if (viewModel.channelList.isNotEmpty()) {
                var targetChannel: Channel? = null
                for (item in viewModel.channelList) {
                    // customOrder wins whenever it is present, even if zero or negative. A
                    // channelNumber of zero or less counts as no number.
                    val id = item.customOrder ?: if (item.channelNumber <= 0) null else item.channelNumber
                    if (id != null && id == number) {
                        targetChannel = item
                        break
                    }
                }

                if (targetChannel == null) {
                    // For 5 with no match, the entry at index 4 is used. A number past the list
                    // size gives null, and nothing is played.
                    targetChannel = viewModel.channelList.getOrNull(number - 1)
                }

                // Entering the number of the stream already playing leaves everything unchanged.
                if (targetChannel != null && targetChannel.streamUrl != viewModel.streamUrlState.value) {
                    viewModel.playChannel(targetChannel)
                    setControlsVisible(orderFlag, false)
                    setFullscreen(fieldFlag, false)
                    visibility.value = true
                }
            }
        }
    }
}

/*
 * Written from its callers (EpgProgramClick, the select callback FlowAwaiter.epgGridScreen hands the first commit's
 * guide content): the guide's actions over the first commit's guide view model
 * (PlaylistStore, binding 6). A programme click plays the channel, or its catch-up URL (CatchupUrlResolver) for a
 * programme already over; the reminder toggle is DeferredAction case 7's body (key "channelId|start",
 * AssistantContextCoroutine kind 4).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import kotlinx.coroutines.launch

object EpgGridRows {
    /**
     * Plays a programme's channel through onPlay (title, stream URL, content type, content id): a programme already
     * over plays from its catch-up URL when CatchupUrlResolver gives one (timeshift setting on, inside the archive),
     * as a CATCHUP titled after the channel and the programme; anything else plays the live stream.
     */
    @JvmStatic
    fun play(store: PlaylistStore, channel: Channel, program: EpgProgram, onPlay: u02) {
        store.viewModelScope.launch {
            val catchup = if (program.stopTime <= System.currentTimeMillis()) {
                CatchupUrlResolver(program.startTime, store.repository, channel, program.stopTime).invoke(this)
            } else null
            // A catch-up plays as ChannelScreenCoroutine's catch-up does: "channel — programme", type CATCHUP.
            if (catchup != null) onPlay.g(channel.name + " \u2014 " + program.title, catchup, "CATCHUP", channel.id)
            else onPlay.g(channel.name, channel.streamUrl, "LIVE", channel.id)
        }
    }

    /** DeferredAction case 7: toggles the reminder keyed "channelId|start" (AssistantContextCoroutine kind 4). */
    @JvmStatic
    fun toggleReminder(store: PlaylistStore, channel: Channel, program: EpgProgram) {
        val key = StringBuilder(channel.id).append("|").append(program.startTime).toString()
        store.viewModelScope.launch { AssistantContextCoroutine(store, key, channel, program).invoke(null) }
    }
}

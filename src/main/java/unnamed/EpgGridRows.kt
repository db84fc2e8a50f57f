/*
 * Written from its callers (EpgGridScreen, the EpgGrid route's screen that FlowAwaiter.epgGridScreen hands on to;
 * JOBS.md jobs 14 and 15): the guide grid's rows and actions over the first commit's guide view model
 * (PlaylistStore, binding 6). Rows are the active source's channels with the programmes that overlap the window
 * (EpgProgramQueries.programsInRange, matched to channels by EpgMatcher); a programme click plays the channel, or
 * its catch-up URL (CatchupUrlResolver) for a programme already over; the reminder toggle is DeferredAction
 * case 7's body (key "channelId|start", AssistantContextCoroutine kind 4).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** One row of the grid: a channel and its programmes in the window, earliest first. */
data class EpgGridRow(val channel: Channel, val programs: List<EpgProgram>)

object EpgGridRows {
    /** The window starts this long before now (catch-up of what just ran) ... */
    const val PAST_MILLIS = 2 * 3_600_000L

    /** ... and ends this long after now. */
    const val AHEAD_MILLIS = 6 * 3_600_000L

    /** The channels of the active source that have programmes in [from, to], with those programmes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun rows(store: PlaylistStore, from: Long, to: Long): Flow<List<EpgGridRow>> =
        combine(store.playlistFlow, store.channels) { playlist, channels -> playlist to channels }
            .flatMapLatest { (playlist, channels) ->
                if (playlist == null || channels.isEmpty()) flowOf(emptyList())
                else store.epgQueries.programsInRange(from, to, playlist.id).map { programs ->
                    @Suppress("UNCHECKED_CAST")
                    val byChannel = EpgMatcher.groupByChannel(channels, programs as List<EpgProgram>)
                    channels.mapNotNull { channel ->
                        byChannel[channel.id]?.takeIf { it.isNotEmpty() }
                            ?.let { EpgGridRow(channel, it.sortedBy { p -> p.startTime }) }
                    }
                }
            }

    /**
     * Plays a programme's channel through onPlay (title, stream URL, content type, content id): a programme already
     * over plays from its catch-up URL when CatchupUrlResolver gives one (timeshift setting on, inside the archive),
     * anything else plays the live stream.
     */
    @JvmStatic
    fun play(store: PlaylistStore, channel: Channel, program: EpgProgram, onPlay: u02) {
        store.viewModelScope.launch {
            val catchup = if (program.stopTime <= System.currentTimeMillis()) {
                CatchupUrlResolver(program.startTime, store.repository, channel, program.stopTime).invoke(this)
            } else null
            onPlay.g(channel.name, catchup ?: channel.streamUrl, "LIVE", channel.id)
        }
    }

    /** DeferredAction case 7: toggles the reminder keyed "channelId|start" (AssistantContextCoroutine kind 4). */
    @JvmStatic
    fun toggleReminder(store: PlaylistStore, channel: Channel, program: EpgProgram) {
        val key = StringBuilder(channel.id).append("|").append(program.startTime).toString()
        store.viewModelScope.launch { AssistantContextCoroutine(store, key, channel, program).invoke(null) }
    }
}

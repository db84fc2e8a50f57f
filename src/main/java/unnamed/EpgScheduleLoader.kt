/*
 * Builds the EPG summary for a fixed time window. It picks a playlist id, fetches that playlist's
 * programs once, and groups them by channel. For each channel it keeps the three earliest
 * programs, with times formatted by timeFormat.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.ai.AiEpgProgram
import com.obdadex.iptvstream.domain.model.Channel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull

class EpgScheduleLoader(
    private val loader: PlaylistStore,
    private val channels: List<Channel>,
    private val windowStart: Long,
    private val windowEnd: Long,
    private val timeFormat: SimpleDateFormat
) {
    suspend fun load(): List<AiEpgProgram> {
        // The loader's current playlist is used first, then the first channel's playlist. With
        // neither, the result is empty.
        val playlistId = loader.playlistFlow.value?.id ?: channels.firstOrNull()?.playlistId ?: return emptyList()
        // Programs starting up to one hour before the window are included.
        val allPrograms = loader.epgRepository
            .programsBetween(windowStart - 3_600_000L, windowEnd, playlistId).firstOrNull() ?: emptyList()
        val programsByChannel = EpgMatcher.groupByChannel(channels, allPrograms)
        return channels.flatMap { channel ->
            (programsByChannel[channel.id] ?: emptyList())
                .filter { it.startTime >= windowStart - 3_600_000L }
                .sortedBy { it.startTime }
                .take(3)
                .map { AiEpgProgram(channel.name, it.title, timeFormat.format(Date(it.startTime)), timeFormat.format(Date(it.stopTime))) }
        }
    }
}

/*
 * Written from its caller EpgScheduleLoader: matches guide programmes to the
 * playlist's channels the way the channel guide query does (ChannelEpgQuery: a programme belongs
 * to a channel when its tvgId equals the channel's tvg-id, ignoring case, or its channelId equals
 * it), and the guide range read EpgScheduleLoader takes from the EPG queries.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object EpgMatcher {
    /** Channel id -> that channel's programmes, in the order given; channels without a tvg-id get none. */
    fun groupByChannel(channels: List<Channel>, programs: List<EpgProgram>): Map<String, List<EpgProgram>> {
        val byTvgId = HashMap<String, MutableList<EpgProgram>>()
        val byChannelId = HashMap<String, MutableList<EpgProgram>>()
        for (program in programs) {
            program.tvgId?.let { byTvgId.getOrPut(it.trim().lowercase(Locale.ROOT)) { mutableListOf() }.add(program) }
            program.channelId?.let { byChannelId.getOrPut(it) { mutableListOf() }.add(program) }
        }
        val result = LinkedHashMap<String, List<EpgProgram>>()
        for (channel in channels) {
            val tvgId = channel.tvgId?.takeIf { it.isNotBlank() } ?: continue
            val matched = LinkedHashSet<EpgProgram>()
            byTvgId[tvgId.trim().lowercase(Locale.ROOT)]?.let { matched.addAll(it) }
            byChannelId[tvgId]?.let { matched.addAll(it) }
            if (matched.isNotEmpty()) result[channel.id] = matched.toList()
        }
        return result
    }
}

/** The playlist's programmes in [from, to] (EpgProgramQueries.programsInRange) as EpgPrograms. */
@Suppress("UNCHECKED_CAST")
fun EpgProgramQueries.programsBetween(from: Long, to: Long, playlistId: String): Flow<List<EpgProgram>> =
    programsInRange(from, to, playlistId).map { it as List<EpgProgram> }

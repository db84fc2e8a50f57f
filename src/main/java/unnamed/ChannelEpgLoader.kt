/*
 * Builds program rows for a list of channels from the EPG table, one channel at a time. It keeps
 * at most three programs per channel that lie inside the time window.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.flow.firstOrNull
import java.text.SimpleDateFormat

class ChannelEpgLoader(
    private val channels: List<Channel>,
    private val repository: ChatViewModel,
    private val startTime: Long,
    private val endTime: Long,
    private val format: SimpleDateFormat,
) {
    // 逐频道读取 EPG 节目，每个频道最多取 3 条
    suspend operator fun invoke(): List<ProgramRow> {
        val result = ArrayList<ProgramRow>()
        for (channel in channels) {
            // The DAO is looked up again for each channel. Each query takes the first result of a
            // Room-backed flow, or an empty list if the flow emits nothing.
            val epgDao = repository.epgRepository.repository.epgDao
            val programs = MappedFlow(
                RoomFlows.createFlow<Any?>(
                    epgDao.database,
                    false,
                    arrayOf("epg_programs"),
                    ProgramQuery(channel.playlistId, channel.id, channel.tvgId, channel.name, 3)
                ),
                4
            ).firstOrNull() as List<EpgProgramEntity>? ?: emptyList()
            result.addAll(
                programs.asSequence()
                    .filter { p -> p.startTime >= startTime && p.stopTime <= endTime }
                    .sortedBy { it.startTime }
                    .take(3)
                    .map { ProgramRow(channel, it, format) }
                    .toList()
            )
        }
        // Rows stay grouped in channel order, and each group is sorted by start time.
        return result
    }
}

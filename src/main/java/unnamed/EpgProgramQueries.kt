/*
 * Exposes EPG program data as flows and suspend calls built on the repository. syncEpg and
 * refreshEpg hand their work straight to the repository. observeEpg picks a per-channel or a
 * playlist-wide upstream and passes it through repository.guardFlow with a FlowFallbackLambda. The
 * two range methods run queries on the DAO's database through is3.r, naming epg_programs as the
 * table read. They move that work onto Dispatchers.Default and wrap the result in MappedFlow.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class EpgProgramQueries(val repository: IptvRepositoryImpl, variant: Byte) {

    /**
     * Null is passed as the repository's second argument, so only the playlist id and the optional
     * progress callback reach it.
     */
    suspend fun syncEpg(playlistId: String?, onProgress: (suspend (String) -> Unit)?) =
        repository.syncEpg(playlistId, null, onProgress)

    fun observeEpg(playlistId: String, tvgId: String?): Flow<*> {
        // A non-blank tvgId selects the per-channel path. Null, empty or whitespace-only ids fall
        // through to the playlist-wide path below.
        if (!tvgId.isNullOrBlank()) {
            // channelPrograms is built once here and handed to SwitchToFlowLambda, which fu1.a
            // pairs with this playlist's EPG state flow.
            val channelPrograms = ix0(ChannelEpgLambda(null, repository, playlistId, tvgId), 5.toByte())
            val epgState = repository.epgState
            return repository.guardFlow(
                fu1.a(
                    p97.y(EpgStateFlow(epgState, playlistId, 4.toByte())),
                    SwitchToFlowLambda(null, channelPrograms, 1.toByte())
                ),
                FlowFallbackLambda(3.toByte())
            )
        }

        // Without a channel id, follow the settings updates combined with the playlist's EPG state
        val settingsUpdates = p97.y(repository.settingsRepository.updates)
        val epgState = repository.epgState
        val playlistState = EpgStateFlow(epgState, playlistId, 3.toByte())
        val combineLambda = CombineLambda(3, null, 1.toByte())
        return repository.guardFlow(
            fu1.a(
                p97.y(nu1(settingsUpdates, playlistState, combineLambda, 0.toByte())),
                PlaylistEpgLambda(null, repository, playlistId, 2.toByte())
            ),
            FlowFallbackLambda(8.toByte())
        )
    }

    /**
     * Runs on Dispatchers.IO, so callers on the main thread are not blocked, and returns only
     * after refreshEpgIfNeeded completes.
     */
    suspend fun refreshEpg(playlistId: String?) {
        withContext(Dispatchers.IO) {
            repository.refreshEpgIfNeeded(playlistId)
        }
    }

    /**
     * The bounds and playlistId are bound into EpgRangeQuery, and flowOn keeps the upstream query
     * work off the collector's dispatcher.
     */
    fun programsInRange(from: Long, to: Long, playlistId: String): MappedFlow {
        val dao = repository.epgProgramDao
        val flow = is3.r(
            dao.database,
            false,
            arrayOf("epg_programs"),
            EpgRangeQuery(from, to, playlistId)
        ).flowOn(Dispatchers.Default)
        return MappedFlow(flow, 9.toByte())
    }

    fun programsForChannels(
        playlistId: String,
        from: Long,
        to: Long,
        channelIds: List<String>
    ): MappedFlow {
        val dao = repository.epgProgramDao
        // The same count n is given to a63.d for both IN lists and to EpgChannelsQuery, so both
        // lists are sized to channelIds.
        val n = channelIds.size
        val sql = buildString {
            append("SELECT * FROM epg_programs WHERE playlistId = ?\n")
            // This is an overlap test: a program stops at or after the first bound and starts at
            // or before the second. A window of 100–200 therefore keeps a program running 50–150.
            append("        AND stopTime >= ? AND startTime <= ?\n")
            // A row matches when either its tvgId or its channelId is in the list. The columns are
            // lowercased, and null columns are excluded explicitly.
            append("        AND ((tvgId IS NOT NULL AND LOWER(tvgId) IN (")
            a63.d(n, this)
            append("))\n             OR (channelId IS NOT NULL AND LOWER(channelId) IN (")
            a63.d(channelIds.size, this)
            append(")))\n")
            append("        ORDER BY startTime ASC")
        }

        val flow = is3.r(
            dao.database,
            false,
            arrayOf("epg_programs"),
            EpgChannelsQuery(sql, playlistId, from, to, channelIds, n)
        ).flowOn(Dispatchers.Default)
        return MappedFlow(flow, 10.toByte())
    }
}

/*
 * Builds the flows for a playlist's channel search and its series list and forwards them into the
 * calling collector. A missing playlist or a blank query yields a fixed default instead of a
 * repository query.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// region FlowCollector-body coroutines

internal suspend fun FlowCollector<Any?>.emitChannelSearch(
    viewModel: ChannelSearchViewModel2,
    params: Triple<Playlist?, String, Boolean>,
) {
    val useCase = viewModel.localStore
    val (playlist, query, flag) = params
    // A search needs both a playlist and a non-blank query; otherwise one default
    // ChannelSearchState is emitted.
    val results = if (!query.isBlank() && playlist != null) {
        val repo = useCase.repository
        val playlistId = playlist.id
        val trimmedQuery = query.trim()
        val nameMatches = if (trimmedQuery.isNotEmpty()) {
            val foldedQuery = TitleKeys.foldCharacters(trimmedQuery)
            // Channel names are matched against both the trimmed query and its folded form, with
            // the work moved to Dispatchers.IO.
            val matches = repo.channelDao.observeByPlaylist(playlistId)
                .map { channels -> repo.matchChannelNames(channels, trimmedQuery, foldedQuery) }
            repo.withFallback(matches.flowOn(Dispatchers.IO)) { emptyList<Any?>() }
        } else {
            flowOf(emptyList<Any?>())
        }

        // combine first emits once all three flows have produced a value, then again on every new
        // value; the last two flows receive the untrimmed query.
        combine(
            nameMatches,
            repo.observeChannels(playlistId, query),
            repo.searchChannels(playlistId, query),
        ) { exact, broad, scored -> ChannelSearchState(exact, broad, scored, flag) }
    } else {
        flowOf(ChannelSearchState())
    }
    emitAll(results)
}

internal suspend fun FlowCollector<Any?>.emitPlaylistSeries(
    holder: ContentStateHolder,
    playlist: Playlist?,
) {
    // Without a playlist, one empty list is emitted and the flow completes.
    val series = if (playlist != null) {
        holder.seriesUseCase.repository.observeSeries(playlist.id)
    } else {
        flowOf(emptyList<Any?>())
    }
    emitAll(series)
}

// endregion

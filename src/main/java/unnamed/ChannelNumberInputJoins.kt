/*
 * Joins for ChannelNumberInputHandler, written from its calls. Its handleInput is the channel grid's typed number
 * (ChannelListPanel starts it, keyed on the typed text, with the view model, the grid's state, the typed query, the
 * channels, the focused-channel state and no continuation): it scrolls the grid to the channel and marks it; the
 * Player's typed number is ChannelNumberSelector (it switches the playing channel).
 * - ChannelSelector: the grid's state (LazyGridState); select(index) scrolls to the item.
 * - loadChannelContent's repository calls, over the database: findEpisodeInPlaylist (the stored episode of that id
 *   in that playlist), observeStream (the stream URL of the stored episode or movie of that id), observeSeries (the
 *   episodes of the series); PlayerStreamCollector hands them to the player's view model (kinds 1 and 3: a
 *   non-blank URL becomes its stream URL; kind 2: the list becomes its episodes).
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

typealias ChannelSelector = LazyGridState

suspend fun LazyGridState.select(index: Int) = scrollToItem(index)

suspend fun IptvRepositoryImpl.findEpisodeInPlaylist(id: String, playlistId: String): EpisodeEntity? =
    appDatabase.episodeDao().getById(id)?.takeIf { it.playlistId == playlistId }

fun IptvRepositoryImpl.observeStream(id: String): Flow<String?> = flow {
    emit(appDatabase.episodeDao().getById(id)?.streamUrl ?: appDatabase.movieDao().getById(id)?.streamUrl)
}

fun IptvRepositoryImpl.observeSeries(seriesId: String): Flow<List<Episode>> = flow {
    emit(getEpisodesForContent(seriesId))
}

class PlayerStreamCollector(private val viewModel: PlayerViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            viewModel._episodes.value = value as List<Episode>
        } else if (value is String && value.isNotBlank()) {
            viewModel._streamUrl.value = value
        }
    }
}

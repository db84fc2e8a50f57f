/*
 * Written from its callers (r73.TextBlock and r73.watchHistoryScreen, the Live TV tab and the WatchHistory route):
 * the click work of the two screens, kept out of the Java composables because it suspends. A channel click records
 * the channel as recent (ChannelSearchViewModel.onChannelSelected) and plays it through the route's play callback
 * with name, stream URL, "LIVE" and id, as the first commit's channel click (DeferredAction case 6) does; a group
 * chip sets the selected group (ChannelSearchViewModel.searchQueryState); a history entry is opened by the first
 * commit's OpenWatchHistory; deleting one runs the first commit's deleteHistoryEntry (AssistantContextCoroutine
 * kind 5 with repository, stream URL and entry id, as HistoryViewModel's delete task builds it) on the IO dispatcher.
 * Both run on the screen's remembered composition scope, as the first commit's history rows get one.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LiveTvHistoryActions {
    @JvmStatic
    fun selectGroup(viewModel: ChannelSearchViewModel, group: String) {
        viewModel.searchQueryState.value = group
    }

    @JvmStatic
    fun playChannel(viewModel: ChannelSearchViewModel, channel: Channel, onPlay: u02) {
        viewModel.onChannelSelected(channel)
        onPlay.g(channel.name, channel.streamUrl, "LIVE", channel.id)
    }

    @JvmStatic
    fun openHistory(scope: CoroutineScope, viewModel: RecommendationViewModel, item: WatchHistory, onPlay: u02, onOpenMovie: e02, onOpenSeries: e02) {
        scope.launch {
            OpenWatchHistory(viewModel.watchHistoryRepository.repository).invoke(
                item,
                { title, streamUrl, type, id -> onPlay.g(title, streamUrl, type, id) },
                { movieId -> onOpenMovie.invoke(movieId) },
                { seriesId -> onOpenSeries.invoke(seriesId) },
            )
        }
    }

    @JvmStatic
    fun deleteHistory(scope: CoroutineScope, viewModel: RecommendationViewModel, item: WatchHistory, onDeleted: () -> Unit) {
        val repository = viewModel.watchHistoryRepository.repository
        scope.launch {
            withContext(Dispatchers.IO) {
                AssistantContextCoroutine(repository, item.streamUrl, item.id, 5.toByte()).invoke(null)
            }
            onDeleted()
        }
    }
}

/*
 * Routes a watch-history entry to the right screen or to playback. The target is resolved off the
 * main thread, and then exactly one of the three callbacks is invoked.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.HistoryTarget
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenWatchHistory(
    private val repository: IptvRepositoryImpl,
) {
    suspend operator fun invoke(
        item: WatchHistory,
        onPlayStream: (String, String, String?, String?) -> Unit,
        onOpenMovie: (String) -> Unit,
        onOpenSeries: (String) -> Unit,
    ) {
        // withContext returns to the caller's dispatcher, so the callbacks never run on the IO
        // dispatcher.
        when (val target = withContext(Dispatchers.IO) { resolveHistoryTarget(item, repository) }) {
            // Playback receives the title, stream URL, content-type name and content id, in that
            // order.
            HistoryTarget.Play -> onPlayStream(item.title, item.streamUrl, item.contentType.name, item.contentId)
            is HistoryTarget.MovieDetail -> onOpenMovie(target.movieId)
            is HistoryTarget.SeriesDetail -> onOpenSeries(target.seriesId)
        }
    }
}

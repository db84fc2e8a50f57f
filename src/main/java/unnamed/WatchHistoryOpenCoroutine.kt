/*
 * Resolves a watch-history entry to a HistoryTarget by running HistoryTargetLookup through a60.b0
 * with c21.t. It then routes to a movie or series detail callback with the id, or to onPlay.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.HistoryTarget
import com.obdadex.iptvstream.domain.model.WatchHistory

class WatchHistoryOpenCoroutine(
    private val repository: ContentStateHolder,
    private val history: WatchHistory,
    private val onMovieClick: ClickCallback,
    private val onSeriesClick: ClickCallback,
    private val onPlay: (String, String, String, String) -> Unit
) {
    suspend fun run() {
        val repo = this.repository.iptvRepository
        val target = a60.b0(c21.t, HistoryTargetLookup(this.history, repo, null)) as HistoryTarget
        when (target) {
            is HistoryTarget.MovieDetail -> this.onMovieClick.invoke(target.movieId)
            is HistoryTarget.SeriesDetail -> this.onSeriesClick.invoke(target.seriesId)
            // The four onPlay arguments are all strings, so the order title, stream URL, content
            // type name, content id is not checked by the compiler.
            HistoryTarget.Play -> this.onPlay(this.history.title, this.history.streamUrl, this.history.contentType.name, this.history.contentId)
        }
    }
}

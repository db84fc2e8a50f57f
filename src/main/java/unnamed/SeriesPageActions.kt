// Written from its callers (SeriesDetailContent, SeriesClickHandler, SeriesErrorDismiss: the series page's
// lambdas): the page's actions over its ContentDetailViewModel, reachable from Java. toggleWatched hands on to the
// first commit's EpisodeWatchedMarkCoroutine (marks or unmarks one episode and mirrors it to the cloud);
// selectSeason sets the model's season choice; clearError drops the page's metadata error message.
package unnamed

import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SeriesPageActions {
    @JvmStatic
    fun toggleWatched(scope: CoroutineScope, model: ContentDetailViewModel, episode: Episode, seriesName: String, watched: Boolean) {
        scope.launch { EpisodeWatchedMarkCoroutine(model.contentRepository, episode, seriesName, watched) }
    }

    @JvmStatic
    fun selectSeason(model: ContentDetailViewModel, season: Int) {
        model.selectedSeasonState.value = season
    }

    @JvmStatic
    fun clearError(model: ContentDetailViewModel) {
        model.errorState.value = null
    }
}

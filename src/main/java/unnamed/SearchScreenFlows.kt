/*
 * Written from its caller (ContentScreens.ContentScreen, the Search tab, itself written from ScreenRouteContent's
 * default case): the search screen's local movie and series results and its TMDb result click,
 * through the first commit's own parts. localResults runs MediaSearchFlow (mode 0 movies, else series) on the
 * active source for the view model's query, again after each pause in typing (the view model's 300 ms debounce)
 * and each change of the tables; openTmdbResult asks the view model's fetchChannels for the local titles matching
 * a TMDb result and opens the first one (a movie through onOpenMovie, a series through onOpenSeries).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
object SearchScreenFlows {
    /** The active source's movies (mode 0) or series (other modes) matching the view model's query. */
    @JvmStatic
    fun localResults(viewModel: ChannelSearchViewModel2, mode: Int): Flow<List<Any?>> =
        viewModel.query.debounce(300L).flatMapLatest { text ->
            val query = text.trim()
            if (query.isEmpty()) {
                flowOf(emptyList())
            } else {
                val repository = viewModel.localStore.repository
                flow<Any?> {
                    val playlistId = repository.playlistDao.getActive()?.id
                    if (playlistId == null) {
                        emit(listOf(emptyList<Any?>(), emptyList<Any?>()))
                    } else {
                        MediaSearchFlow(setOf(playlistId), repository, query, "", mode)(this, emptySet())
                    }
                }.map { parts ->
                    ((parts as List<*>)[0] as List<*>).map {
                        if (it is MovieEntity) AppHelpers.toMovie(it) else AppHelpers.toSeries(it as SeriesEntity)
                    }
                }
            }
        }

    /** Opens the local title the first commit's fetchChannels finds for a TMDb result (movies carry a title). */
    @JvmStatic
    fun openTmdbResult(viewModel: ChannelSearchViewModel2, item: TmdbItemDto, onOpenMovie: e02, onOpenSeries: e02) {
        val isMovie = item.title != null
        val title = item.title ?: item.name ?: return
        viewModel.viewModelScope.launch {
            when (val match = viewModel.fetchChannels(ContentResult(item.id, title, isMovie)).firstOrNull()) {
                is Movie -> onOpenMovie.invoke(match.id)
                is Series -> onOpenSeries.invoke(match.id)
                else -> Unit
            }
        }
    }
}

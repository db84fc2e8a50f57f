/*
 * Written from their caller, ContentStateHolder (r37.kt): FlowTransforms.latest maps each value of
 * a flow, cancelling the previous mapping when a new value comes (mapLatest);
 * PlaylistStateMapper (kind 1) turns the active playlist into its movies; StartupTask (kind 6), the
 * task the holder launches once its states exist, reads them: it keeps collecting the movie list
 * while the holder lives, so both states stay current for the screens.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

object FlowTransforms {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> latest(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)
}

class PlaylistStateMapper(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val holder: ContentStateHolder,
) : suspend (Playlist?) -> List<Any?> {
    override suspend fun invoke(playlist: Playlist?): List<Any?> =
        if (playlist == null) emptyList()
        else holder.repository.appDatabase.movieDao().getByPlaylist(playlist.id).map { AppHelpers.toMovie(it) }
}

class StartupTask(
    private val holder: ContentStateHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.moviesState.collect { }
    }
}

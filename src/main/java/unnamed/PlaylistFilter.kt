/*
 * Passes each emitted list downstream holding only the items whose playlistId is in playlistIds.
 * kind decides whether items are read as movies or series.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter flow by assigned playlist ID set.
 * A [kind] of 0 filters movie lists, any other value filters series lists.
 */
class PlaylistFilter(
    private val collector: FlowCollector<List<*>>,
    private val playlistIds: Set<Any?>,
    private val kind: Byte
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        when (kind) {
            // Every item must be a MovieEntity here, or the cast throws. A list with no matches is
            // still emitted, but empty.
            0.toByte() -> collector.emit(value.filter { item ->
                val pid = (item as MovieEntity).playlistId
                playlistIds.contains(pid)
            })
            else -> collector.emit(value.filter { item ->
                val pid = (item as SeriesEntity).playlistId
                playlistIds.contains(pid)
            })
        }
    }
}

/*
 * Written from its caller (MediaEntityCollector, the details flow XtreamRepositoryTask.collectMovie
 * builds over the movie's playlist rows): the collector PlaylistMatchFlow that MediaEntityCollector
 * puts between its upstream and the downstream collector. Each upstream emission (a change of the
 * table) is answered with the current list of the same title in this and the other allowed
 * playlists, read through PlaylistMatchFlow.kt: kind 0 the entity is a MovieEntity
 * (observeSiblingMoviePlaylistMatches), any other kind a SeriesEntity (observeSiblingSeriesPlaylistMatches).
 * The string before the key is the entity's artwork address without its query, the one after it
 * the requested id.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PlaylistMatchFlow(
    private val downstream: FlowCollector<Any?>,
    private val repository: IptvRepositoryImpl,
    private val entity: Any,
    private val artworkUrl: String,
    private val key: go6,
    private val id: String,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val matches = if (kind.toInt() == 0) {
            repository.observeSiblingMoviePlaylistMatches(entity as MovieEntity, key, artworkUrl, id).first()
        } else {
            repository.observeSiblingSeriesPlaylistMatches(entity as SeriesEntity, key, artworkUrl, id).first()
        }
        downstream.emit(matches)
    }
}

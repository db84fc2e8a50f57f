/*
 * Resolves content ids for a playlist under a fixed type tag and emits the single result. The
 * movie and series variants differ only in "MOVIE" versus "SERIES".
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.saveMovieContent(
    repository: IptvRepositoryImpl,
    ids: Set<String>,
    playlistId: String,
) {
    val resolved = repository.resolveContentIds(ids, playlistId, "MOVIE")
    emit(resolved)
}

internal suspend fun FlowCollector<Any?>.saveSeriesContent(
    repository: IptvRepositoryImpl,
    ids: Set<String>,
    playlistId: String,
) {
    val resolved = repository.resolveContentIds(ids, playlistId, "SERIES")
    emit(resolved)
}

/*
 * Resolves an id by the target byte: 0 returns a movie, falling back to a series row shown as a
 * movie; 1 returns a series, falling back to a playlist search; any other value returns whether
 * the id exists in any of three stores. The result is Any?, so callers must cast it to match the
 * target they passed.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Movie
import kotlinx.coroutines.CoroutineScope

class MovieOrSeriesLookup(
    private val target: Byte,
    private val repository: IptvRepositoryImpl,
    private val id: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (target.toInt()) {
        0 -> {
            // A series stored under the id is shown as a movie without a stream url
            repository.movieDao.getById(id)?.toMovie() ?: repository.seriesDao.getById(id)?.let {
                Movie(
                    it.id,
                    it.playlistId,
                    it.name,
                    it.logo,
                    it.groupTitle,
                    "",
                    "mp4",
                    it.rating,
                    it.year,
                    it.overview,
                    it.isFavorite,
                    it.lastWatchedAt
                )
            }
        }
        1 -> {
            // A missing series row leads to the playlist search only for ids with the "vodsyn_"
            // prefix; any other id yields null.
            repository.seriesDao.getById(id)?.toSeries() ?: if (id.startsWith("vodsyn_")) {
                repository.findSeries(id)
            } else null
        }
        else -> {
            // Read-only counts, run outside a transaction
            if (performQuery<Int>(repository.channelDao.database, true, false, IdQuery(id, 8)) > 0) {
                true
            } else {
                // The checks short-circuit: the movie query runs only when the first count is
                // zero, and the series count only when both are zero.
                if (performQuery<Int>(repository.movieDao.database, true, false, IdLookupQuery(id, 7)) > 0) true else repository.seriesDao.count(id) > 0
            }
        }
    }
}

/*
 * Written from its caller (XtreamRepositoryTask.collectMovie): the details flow of one movie over
 * its playlist's movie rows, re-emitted whenever the rows change. Each emission lists, as Movies,
 * the playlist's rows that are this movie: the movie itself (its id), the rows with its dedup key
 * (the key mergeDuplicates groups by) and the rows with the same artwork (backdrop, else logo,
 * without its query string) as the movie's own.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MovieDetailsFlow private constructor(upstream: Flow<List<Any?>>) : Flow<List<Any?>> by upstream {
    constructor(
        rows: Flow<Any?>,
        @Suppress("UNUSED_PARAMETER") repository: IptvRepositoryImpl,
        @Suppress("UNUSED_PARAMETER") entity: MovieEntity,
        thumbUrl: String,
        key: ContentKey,
        movieId: String,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(rows.map { value ->
        (value as List<*>).filterIsInstance<MovieRow>().filter { row ->
            val rowThumb = ((row.backdropUrl?.takeIf { it.isNotBlank() } ?: row.logo) ?: "").substringBefore('?')
            row.id == movieId || IptvRepositoryImpl.toMovieKey(row) == key || (thumbUrl.isNotEmpty() && rowThumb == thumbUrl)
        }.map { IptvRepositoryImpl.toMovie(it, null) }
    })
}

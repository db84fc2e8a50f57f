/*
 * Joins for XtreamRepositoryTask under the names it calls: the movie's dedup key is the
 * companion's toMovieKey (as the repository's own movieDedupKey), and the Xtream base address is normalizeServerUrl.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

fun IptvRepositoryImpl.Companion.movieDedupKey(item: MovieEntity): ContentKey = toMovieKey(item)

fun normalizeBaseUrl(url: String): String = normalizeServerUrl(url)

/*
 * Thin joins: WatchEntityMerger calls the repository's entity merges on an instance; they live in
 * IptvRepositoryImpl's companion, so these hand on to IptvRepositoryImpl.mergeSeries / mergeMovie.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

fun IptvRepositoryImpl.mergeSeries(entity: SeriesEntity, existing: SeriesEntity?): SeriesEntity =
    IptvRepositoryImpl.mergeSeries(entity, existing)

fun IptvRepositoryImpl.mergeMovie(entity: MovieEntity, existing: MovieEntity?): MovieEntity =
    IptvRepositoryImpl.mergeMovie(entity, existing)

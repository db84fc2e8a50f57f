/*
 * Replaces one playlist's catalogue. It first deletes the playlist's channels, movies, series and
 * (query action 26) episodes. It then inserts the four given lists in batches of the repository's
 * SQL batch size. Each step is suspended in order, so batching starts only after the deletes
 * finish.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

suspend fun syncAllLists(
    repository: IptvRepositoryImpl,
    query: String,
    primaryLists: List<Any>,
    secondaryLists: List<Any>,
    tertiaryLists: List<Any>,
    remainingLists: List<Any>
) {
    val retryLimit = repository.sqlBatchSize.toInt()
    
    repository.channelDao.deleteByPlaylist(query)
    repository.movieDao.deleteAll(query)
    repository.seriesDao.deleteAll(query)
    
    DatabaseCalls.perform<Any?>(repository.episodeDao.database, false, true, DatabaseQueryAction(query, 26))

    // Each list is written in chunks of retryLimit items
    unnamed.CollectionUtils.chunked(primaryLists, retryLimit).forEach { batch ->
        repository.channelDao.insertAll(batch as List<ChannelEntity>)
    }
    unnamed.CollectionUtils.chunked(secondaryLists, retryLimit).forEach { batch ->
        repository.movieDao.insertAll(batch as List<MovieEntity>)
    }
    unnamed.CollectionUtils.chunked(tertiaryLists, retryLimit).forEach { batch ->
        repository.seriesDao.insertAll(batch as List<SeriesEntity>)
    }
    unnamed.CollectionUtils.chunked(remainingLists, retryLimit).forEach { batch ->
        repository.episodeDao.upsertEpisodes(batch as List<EpisodeEntity>)
    }
}

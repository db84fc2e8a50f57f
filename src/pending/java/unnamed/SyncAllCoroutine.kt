/*
 * Resynchronizes stored data for one query. It first runs fetch, delete and a query action keyed
 * by the query on each DAO. It then writes or deletes the four given lists in batches sized by the
 * repository's retryLimit. Each step is suspended in order, so batching starts only after the
 * keyed calls finish.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

suspend fun syncAllLists(
    repository: IptvRepositoryImpl,
    query: String,
    primaryLists: List<Any>,
    secondaryLists: List<Any>,
    tertiaryLists: List<Any>,
    remainingLists: List<Any>
) {
    val retryLimit = repository.retryLimit.toInt()
    
    repository.playlistDao.fetch(query)
    repository.movieDao.fetch(query)
    repository.seriesDao.deleteByUrl(query)
    
    DatabaseCalls.perform(repository.episodeDao.database, false, true, DatabaseQueryAction(query, 26))

    // Each list is written in chunks of retryLimit items
    unnamed.CollectionUtils.chunked(primaryLists, retryLimit).forEach { batch ->
        DatabaseCalls.perform(
            repository.playlistDao.database, false, true,
            BatchWriteAction(repository.playlistDao, batch, 15)
        )
    }
    unnamed.CollectionUtils.chunked(secondaryLists, retryLimit).forEach { batch ->
        repository.movieDao.deleteBatch(batch)
    }
    unnamed.CollectionUtils.chunked(tertiaryLists, retryLimit).forEach { batch ->
        repository.seriesDao.deleteBatch(batch)
    }
    unnamed.CollectionUtils.chunked(remainingLists, retryLimit).forEach { batch ->
        repository.episodeDao.deleteBatch(batch)
    }
}

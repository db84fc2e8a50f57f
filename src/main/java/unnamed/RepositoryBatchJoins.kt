/*
 * Join written from its caller (ChunkedCollector.consumeInChunks): the repository's BATCH_SIZE is
 * its SQL batch size (sqlBatchSize, 500, the chunk size its own batched writes use).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

val IptvRepositoryImpl.BATCH_SIZE: Short
    get() = sqlBatchSize

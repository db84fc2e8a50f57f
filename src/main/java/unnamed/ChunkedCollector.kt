/*
 * Splits a map's values, in insertion order, into lists no longer than the repository batch size
 * and hands each list over in turn.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/**
 * Runs [prepare], then hands the map's values to [consumeChunk] in chunks of the repository's batch size.
 */
suspend fun <K, V> consumeInChunks(
    repository: IptvRepositoryImpl,
    byKey: LinkedHashMap<K, V>,
    prepare: suspend () -> Unit,
    consumeChunk: suspend (List<V>) -> Unit,
) {
    val chunkSize = repository.BATCH_SIZE
    prepare()
    val buffer = ArrayList<V>(chunkSize.toInt())
    for (value in byKey.values) {
        buffer.add(value)
        if (buffer.size >= chunkSize) {
            // A copy is passed here because the buffer is cleared and refilled; with five values
            // and size 2, the chunks are [a,b], [c,d], then [e].
            consumeChunk(buffer.toList())
            buffer.clear()
        }
    }
    if (buffer.isNotEmpty()) {
        // The final partial buffer is passed directly because it is never reused.
        consumeChunk(buffer)
    }
}

/*
 * Saves a playlist's entries: one withTransaction call for the URL, then one withTransactionChunks
 * call per batchLimit-sized slice. For example, 250 entries with a limit of 100 give slices of
 * 100, 100 and 50.
 */
package unnamed

internal class SaveChunksCoroutine(
    private val playlistRepo: com.obdadex.iptvstream.data.repository.IptvRepositoryImpl,
    private val playlistUrl: String,
    private val chunks: ArrayList<Any>,
) {
    suspend fun run() {
        playlistRepo.addonStore.withTransaction(playlistUrl)
        // Write the entries in batches of the repository's limit
        for (chunk in chunks.chunked(playlistRepo.batchLimit)) {
            playlistRepo.addonStore.withTransactionChunks(chunk)
        }
    }
}

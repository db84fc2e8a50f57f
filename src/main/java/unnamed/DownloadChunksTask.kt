/*
 * Splits a download of known size into six byte ranges and fetches them at the same time on the IO
 * dispatcher, each through its own SegmentDownloadCoroutine, with all parts sharing two atomic
 * counters. Once every part has finished and the byte total matches, the part files are joined in
 * index order into the output URI. The cache folder is removed whatever the outcome.
 */
package unnamed

import android.net.Uri
import com.obdadex.iptvstream.util.MediaDownloadWorker
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private const val DOWNLOAD_PARTS = 6
private const val DOWNLOAD_COPY_BUFFER_BYTES = 262144
private const val ERR_INCOMPLETE = "ERR_INCOMPLETE"
private const val ERR_OPEN_FAILED = "ERR_OPEN_FAILED"

// Downloads the stream in parallel parts into a cache folder, then joins the parts into the target URI.
internal class DownloadChunksTask(
    private val totalSize: Long,
    private val worker: MediaDownloadWorker,
    private val outputUri: Uri,
    private val streamUrl: String,
    private val streamId: String,
    private val streamName: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val context = worker.applicationContext
        // Ceiling division, so six chunks of this size always reach totalSize: for 100 bytes, (100
        // + 5) / 6 = 17, and 6 × 17 = 102 ≥ 100.
        val chunkSize = (totalSize + DOWNLOAD_PARTS - 1) / DOWNLOAD_PARTS
        // Shared by all parts; its final sum is checked against totalSize once every part has
        // returned.
        val downloadedBytes = AtomicLong(0)
        val nextNotification = AtomicLong(0)
        // Keyed by the worker id, and used both by the parts and by the join loop below.
        val temporaryDirectory = File(context.cacheDir, "dl_${worker.id}")

        try {
            coroutineScope {
            val partDownloads = (0 until DOWNLOAD_PARTS).map { index ->
                async(Dispatchers.IO) {
                    SegmentDownloadCoroutine(
                        partIndex = index,
                        chunkSize = chunkSize,
                        totalSize = totalSize,
                        worker = worker,
                        streamUrl = streamUrl,
                        temporaryDirectory = temporaryDirectory,
                        downloadedBytes = downloadedBytes,
                        nextNotification = nextNotification,
                        streamId = streamId,
                        streamName = streamName,
                    ).run()
                }
            }
            // If any part threw, await rethrows it here, so nothing is written to the output and
            // only the cleanup runs.
            partDownloads.forEach { it.await() }
            }

            // Catches parts that returned without fetching their whole range; in that case the
            // output is never opened.
            if (downloadedBytes.get() != totalSize) {
                throw IllegalStateException(ERR_INCOMPLETE)
            }

            // Mode "wt" truncates any earlier content. A null stream from the resolver falls
            // through to the ERR_OPEN_FAILED throw.
            context.contentResolver.openOutputStream(outputUri, "wt")
                ?.use { outputStream ->
                    for (index in 0 until DOWNLOAD_PARTS) {
                        val partFile = File(temporaryDirectory, "p$index")
                        // A missing part file is skipped rather than failing; the byte-count check
                        // above is what enforces completeness.
                        if (!partFile.isFile) continue

                        FileInputStream(partFile).use { inputStream ->
                            inputStream.copyTo(outputStream, DOWNLOAD_COPY_BUFFER_BYTES)
                        }
                    }
                }
                ?: throw IllegalStateException(ERR_OPEN_FAILED)
        } finally {
            // Runs on success, failure or cancellation, so part files never outlive the task.
            temporaryDirectory.deleteRecursively()
        }
    }
}

/*
 * Written from its caller DownloadChunksTask: the part download it starts for each of the six byte
 * ranges. run() hands on to the first commit's segmentDownload (SegmentDownloadCoroutine.kt).
 */
package unnamed

import com.obdadex.iptvstream.util.MediaDownloadWorker
import java.io.File
import java.util.concurrent.atomic.AtomicLong

internal class SegmentDownloadCoroutine(
    private val partIndex: Int,
    private val chunkSize: Long,
    private val totalSize: Long,
    private val worker: MediaDownloadWorker,
    private val streamUrl: String,
    private val temporaryDirectory: File,
    private val downloadedBytes: AtomicLong,
    private val nextNotification: AtomicLong,
    private val streamId: String,
    private val streamName: String,
) {
    suspend fun run() =
        segmentDownload(partIndex, chunkSize, totalSize, worker, streamUrl, temporaryDirectory, downloadedBytes, nextNotification, streamId, streamName)
}

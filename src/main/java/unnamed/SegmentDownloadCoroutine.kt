/*
 * Downloads one fixed-size page of a remote file into its own part file under outputDir and
 * reports progress through a ProgressFlushCoroutine that shares the download's byte counters.
 */
package unnamed

import com.obdadex.iptvstream.util.MediaDownloadWorker
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min

internal suspend fun segmentDownload(
    pageIndex: Int,
    pageSize: Long,
    totalSize: Long,
    worker: MediaDownloadWorker,
    url: String,
    outputDir: File,
    downloadedBytes: AtomicLong,
    totalBytes: AtomicLong,
    mediaId: String,
    fileName: String,
) {
    // The Int index is multiplied by a Long, so start is a Long. With pageSize 1000 and totalSize
    // 2500, page 2 covers bytes 2000–2499 (the end is clamped), and page 3 starts at 3000, so
    // nothing is downloaded.
    val start = pageIndex * pageSize
    if (start <= totalSize - 1) {
        val end = min(totalSize - 1, start + pageSize - 1)
        val partName = ErrorFactory.partName("p", pageIndex)
        val file = File(outputDir, partName)
        val progress =
            ProgressFlushCoroutine(
                downloadedBytes,
                totalBytes,
                worker,
                mediaId,
                fileName,
                totalSize, // fileSize
            )
        worker.download(url, start, end, file, progress)
    }
}

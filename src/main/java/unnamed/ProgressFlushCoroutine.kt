/*
 * Counts downloaded bytes across calls and reports the running total to the download worker no
 * more than about once every 750 ms. The byte count and the last report time are atomics shared by
 * every caller.
 */
package unnamed

import com.obdadex.iptvstream.util.MediaDownloadWorker
import java.util.concurrent.atomic.AtomicLong

internal class ProgressFlushCoroutine(
    private val totalBytes: AtomicLong,
    private val lastFlushTime: AtomicLong,
    private val worker: MediaDownloadWorker,
    private val playlistId: String,
    private val streamKey: String,
    private val durationMs: Long
) : suspend (Int) -> Unit {

    override suspend operator fun invoke(bytesRead: Int) {
        // Accumula i byte letti e notifica il progresso al massimo ogni 750ms.
        val total = totalBytes.addAndGet(bytesRead.toLong())
        val now = System.currentTimeMillis()
        val last = lastFlushTime.get()
        if ((now - last) >= 750L && lastFlushTime.compareAndSet(last, now)) {
            // Every call adds its bytes before the interval check, so a report also counts the
            // bytes from calls that sent no report.
            worker.reportProgress(playlistId, streamKey, total, durationMs)
        }
    }
}

/*
 * Written from its callers (MediaDownloads queues it with title, url,
 * destination and location; DownloadChunksTask / SegmentDownloadCoroutine / ProgressFlushCoroutine /
 * DownloadContinuation call into it; DownloadStatusContent reads its output "destination" and its
 * ERR_* codes). The WorkManager job that downloads one direct media file: when the server reports a
 * size and accepts byte ranges, the first commit's DownloadChunksTask fetches six parts at the same
 * time, otherwise one part is fetched, into a cache folder keyed by the work id; the parts are then
 * joined in order into the destination Uri.
 * Progress ("id", "title", "downloaded", "total") is published as the bytes arrive.
 */
package com.obdadex.iptvstream.util

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.DownloadChunksTask
import unnamed.ProgressFlushCoroutine

class MediaDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /** A failure whose message is one of the ERR_* codes the status card translates. */
    private class DownloadError(code: String) : IOException(code)

    override suspend fun doWork(): Result {
        val title = inputData.getString("title") ?: ""
        val url = inputData.getString("url")
        val destination = inputData.getString("destination")
        val location = inputData.getString("location") ?: ""
        val output = arrayOf<Pair<String, Any?>>("title" to title, "destination" to destination, "location" to location)
        return try {
            if (url.isNullOrBlank() || destination.isNullOrBlank()) throw DownloadError("ERR_NO_DESTINATION")
            withContext(Dispatchers.IO) { download(url, Uri.parse(destination), url, title) }
            Result.success(workDataOf(*output))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(workDataOf(*output, "error" to errorCode(e)))
        }
    }

    /**
     * Probes the size; a sized file on a server that serves byte ranges is fetched in six parts by
     * the first commit's [DownloadChunksTask], anything else in one part, then joined into [target].
     */
    suspend fun download(url: String?, target: Uri?, streamId: String?, streamName: String?) = coroutineScope {
        val source = requireNotNull(url)
        val output = requireNotNull(target)
        val (totalSize, ranges) = probe(source)
        if (totalSize > 0 && ranges) {
            DownloadChunksTask(totalSize, this@MediaDownloadWorker, output, source, streamId ?: "", streamName ?: "").run(this)
            return@coroutineScope
        }
        val downloaded = AtomicLong(0)
        val folder = File(applicationContext.cacheDir, "dl_$id")
        try {
            val part = File(folder, "p0")
            download(source, 0L, -1L, part, ProgressFlushCoroutine(downloaded, AtomicLong(0), this@MediaDownloadWorker, streamId ?: "", streamName ?: "", totalSize))
            if (downloaded.get() == 0L) throw DownloadError("ERR_EMPTY_BODY")
            if (totalSize > 0 && downloaded.get() != totalSize) throw DownloadError("ERR_INCOMPLETE")
            applicationContext.contentResolver.openOutputStream(output, "wt")?.use { out ->
                FileInputStream(part).use { it.copyTo(out, COPY_BUFFER_BYTES) }
            } ?: throw DownloadError("ERR_OPEN_FAILED")
            reportProgress(streamId ?: "", streamName ?: "", downloaded.get(), totalSize)
        } finally {
            folder.deleteRecursively()
        }
    }

    /** Content length (-1 when unknown) and whether the server serves byte ranges. */
    private fun probe(url: String): Pair<Long, Boolean> {
        val connection = open(url)
        try {
            connection.setRequestProperty("Range", "bytes=0-0")
            val code = connection.responseCode
            if (code !in 200..299) throw DownloadError("ERR_HTTP_$code")
            val type = connection.contentType?.lowercase() ?: ""
            if (type.startsWith("text/html") || type.contains("mpegurl")) throw DownloadError("ERR_NOT_DIRECT_FILE")
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                // "bytes 0-0/12345": the size follows the slash.
                val size = connection.getHeaderField("Content-Range")?.substringAfterLast('/')?.toLongOrNull() ?: -1L
                return size to (size > 0)
            }
            return connection.contentLengthLong to false
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Fetches bytes [start]..[end] of [url] ([end] < 0: the whole body) into [file], handing each
     * read's byte count to [onBytes]. A dropped connection is retried up to three times from the
     * bytes already written.
     */
    suspend fun download(url: String?, start: Long, end: Long, file: File?, onBytes: (suspend (Int) -> Unit)?) {
        val source = requireNotNull(url)
        val part = requireNotNull(file)
        // The parts' cache folder is made by the first part that writes into it.
        part.parentFile?.mkdirs()
        var written = 0L
        var retryCount = 0
        while (true) {
            val from = start + written
            if (end >= 0 && from > end) return
            val connection = open(source)
            try {
                if (end >= 0) connection.setRequestProperty("Range", "bytes=$from-$end")
                else if (written > 0) connection.setRequestProperty("Range", "bytes=$from-")
                val code = connection.responseCode
                if (code !in 200..299) throw DownloadError("ERR_HTTP_$code")
                FileOutputStream(part, written > 0).use { out ->
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(BUFFER_BYTES)
                        // A server that ignored the range sends the whole body again: pass over the bytes already written.
                        var skip = if (end < 0 && written > 0 && code == HttpURLConnection.HTTP_OK) written else 0L
                        while (skip > 0) {
                            val n = input.read(buffer, 0, minOf(skip, buffer.size.toLong()).toInt())
                            if (n < 0) break
                            skip -= n
                        }
                        while (true) {
                            kotlin.coroutines.coroutineContext.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            written += read
                            onBytes?.invoke(read)
                        }
                    }
                }
                return
            } catch (e: DownloadError) {
                throw e
            } catch (e: IOException) {
                if (isNoSpace(e) || ++retryCount > MAX_RETRIES) throw e
            } finally {
                connection.disconnect()
            }
        }
    }

    /** Publishes the running byte count of the media [streamId] ([streamName]) out of [total] (-1: unknown). */
    suspend fun reportProgress(streamId: String, streamName: String, downloaded: Long, total: Long) {
        setProgress(workDataOf("id" to streamId, "title" to streamName, "downloaded" to downloaded, "total" to total))
    }

    private fun open(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 30_000
            instanceFollowRedirects = true
        }

    private fun isNoSpace(e: Throwable): Boolean = e.message?.contains("ENOSPC") == true

    private fun errorCode(e: Throwable): String = when {
        e is DownloadError -> e.message ?: "ERR_UNKNOWN"
        e is IllegalStateException && e.message?.startsWith("ERR_") == true -> e.message!!
        isNoSpace(e) -> "ERR_NO_SPACE"
        else -> "ERR_UNKNOWN"
    }

    private companion object {
        const val COPY_BUFFER_BYTES = 262144
        const val BUFFER_BYTES = 65536
        const val MAX_RETRIES = 3
    }
}

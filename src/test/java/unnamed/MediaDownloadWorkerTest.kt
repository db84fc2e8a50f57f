/*
 * Runs MediaDownloadWorker's download against a MediaFileHost that serves a 100-byte file. The
 * WorkerParameters are built by hand, with progress and foreground updaters that return completed
 * futures and do nothing. The written bytes are captured through an output stream registered on
 * Robolectric's content resolver.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.obdadex.iptvstream.util.MediaDownloadWorker
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.MediaFileHost

/**
 * Job 25: a sized file on a host that serves byte ranges is fetched by DownloadChunksTask in six
 * ranges (ceiling of size / 6 each) and the parts are joined in order into the destination.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDownloadWorkerTest {
    @Test
    fun rangedFileIsFetchedInSixPartsAndJoinedInOrder() {
        // Each byte holds its own index (0 to 99), so a part written out of order, twice, or not
        // at all changes the joined result.
        val body = ByteArray(100) { it.toByte() }
        // The result of start() is cast back to MediaFileHost so that ranges() can be read later.
        val host = MediaFileHost().put("/movie/film.mp4", body).start() as MediaFileHost
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // One single-thread executor serves both as the background executor and under the task
            // executor.
            val executor = Executors.newSingleThreadExecutor()
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                    // The factory creates no workers, because the test constructs
                    // MediaDownloadWorker itself below.
                    override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
                },
                ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() },
                ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() },
            )
            val target = Uri.parse("content://downloads/film.mp4")
            val saved = ByteArrayOutputStream()
            // Writes to the content URI go into this in-memory stream, so the bytes can be
            // compared afterwards.
            shadowOf(context.contentResolver).registerOutputStream(target, saved)

            runBlocking {
                // runBlocking waits for the whole download before anything is asserted.
                MediaDownloadWorker(context, params).download(host.baseUrl() + "/movie/film.mp4", target, "7", "Film")
            }

            assertArrayEquals(body, saved.toByteArray())
            // Worked example: the ceiling of 100 / 6 is 17 bytes per part, giving 0-16, 17-33, and
            // so on up to 85-99, where the last part is only 15 bytes. drop(1) skips the first
            // recorded request. sorted() removes any dependence on fetch order, and string order
            // matches numeric order here because the starts ascend digit by digit.
            assertEquals(
                listOf("bytes=0-16", "bytes=17-33", "bytes=34-50", "bytes=51-67", "bytes=68-84", "bytes=85-99"),
                host.ranges().drop(1).sorted(),
            )
        } finally {
            // The host is stopped even when an assertion fails.
            host.stop()
        }
    }
}

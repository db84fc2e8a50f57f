// Job 25 (downloads) through the first commit's MediaDownloads.startDownload: an http(s) link is
// queued as MediaDownloadWorker's work under the download tag, carrying its url and destination;
// an .m3u8 stream or a link that is not http(s) is refused and queues nothing.
package unnamed

import android.app.Application
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.obdadex.iptvstream.util.MediaDownloadWorker
import java.io.File
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the downloads need no app start
class MediaDownloadsTest {
    @Test
    fun httpLinkIsQueuedWithItsDestinationWhileStreamsAndOtherLinksAreRefused() {
        val context = RuntimeEnvironment.getApplication()
        WorkManager.initialize(context, Configuration.Builder().build())
        val movies = File(context.filesDir, "Movies")
        val destination = Uri.fromFile(File(movies, "film.mp4"))
        val url = "http://127.0.0.1:9/movie/film.mp4"

        val id = MediaDownloads.startDownload(context, "Film", url, destination, "en")!!

        assertNull(MediaDownloads.startDownload(context, "Live", "https://tv.example/live/news.m3u8", Uri.fromFile(File(movies, "news.mp4")), "en"))
        assertEquals(ResourceResolver.resolve("en").streamDownloadUnsupported, ShadowToast.getTextOfLatestToast())
        assertNull(MediaDownloads.startDownload(context, "Film", "ftp://tv.example/film.mp4", Uri.fromFile(File(movies, "ftp.mp4")), "en"))
        val queued = WorkManager.getInstance(context).getWorkInfosByTag("streamapp_media_download").get()
        assertEquals(listOf(id), queued.map { it.id })
        // The work database refuses main-thread reads.
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> {
            WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(id.toString())
        }.get()
        assertEquals(MediaDownloadWorker::class.java.name, spec.workerClassName)
        assertEquals(url, spec.input.getString("url"))
        assertEquals(destination.toString(), spec.input.getString("destination"))
        assertEquals("Movies/film.mp4", spec.input.getString("location"))
    }
}

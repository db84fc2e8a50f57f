// Job 53: Watch Next publishing. On a TV, the launched MainActivity's collector of the active source loads that
// source's history and publishes its films in progress to the system's Watch Next row (TvContract), each card
// opening the app with the WATCH_NEXT intent that carries the stream, title and position; live channels are left out.
// The loop is the first commit's WatchNextSyncJob case 14; off Google TV it also fills the app's preview channel.
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class WatchNextPublishTest {
    /** The TV system's launcher provider as far as the app uses it: it keeps the rows inserted, by table. */
    class TvProvider : ContentProvider() {
        val rows = java.util.concurrent.CopyOnWriteArrayList<ContentValues>()
        val previews = java.util.concurrent.CopyOnWriteArrayList<ContentValues>()
        val channels = java.util.concurrent.CopyOnWriteArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val table = when (uri) {
                TvContract.WatchNextPrograms.CONTENT_URI -> rows
                TvContract.PreviewPrograms.CONTENT_URI -> previews
                else -> channels
            }
            table += ContentValues(values)
            return Uri.withAppendedPath(uri, table.size.toString())
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun historyOfTheActiveSourceIsPublishedToTheWatchNextRow() {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val tv = TvProvider()
        ShadowContentResolver.registerProviderInternal(TvContract.AUTHORITY, tv)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        runBlocking {
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Filmler",Kara Film
                http://127.0.0.1:9/movie/u/p/201.mp4
                #EXTINF:-1 group-title="News",News One
                http://127.0.0.1:9/live/1.ts
            """)
            val movie = repository.appDatabase.movieDao().getByPlaylist("pl1").single()
            repository.saveProgress(movie.id, movie.streamUrl, "Kara Film", "MOVIE", 1_200_000L, 6_000_000L, false)
            repository.saveProgress("live-1", "http://127.0.0.1:9/live/1.ts", "News One", "LIVE", 0L, 0L, true)
        }
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The page's background style animates without end; with frames paused the looper can go idle.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val deadline = System.currentTimeMillis() + 10_000
        while (tv.rows.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "nothing published" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val card = tv.rows.single()
        assertEquals("Kara Film", card.getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE))
        assertEquals(1_200_000, card.getAsInteger(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS))
        val open = Intent.parseUri(card.getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI), Intent.URI_INTENT_SCHEME)
        assertEquals("com.example.iptvstream.WATCH_NEXT", open.action)
        assertEquals(app.packageName, open.`package`)
        assertEquals("http://127.0.0.1:9/movie/u/p/201.mp4", open.getStringExtra("streamUrl"))
        assertEquals(1_200_000L, open.getLongExtra("resumeMs", 0L))
        // Not Google TV: the film is also a programme of the app's own preview channel.
        while (tv.previews.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no preview programme" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Kara Film", tv.previews.single().getAsString(TvContract.PreviewPrograms.COLUMN_TITLE))
        assertEquals(1L, tv.previews.single().getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID))
    }
}

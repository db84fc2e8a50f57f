// Catch-up for past programmes: with the timeshift setting on (its default), an Xtream
// channel's past programme plays from timeshift.php with its start and duration, an M3U channel's
// from its own URL with utc/lutc, and a programme that has not started gets no URL.
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.repository.testRepository
import com.obdadex.iptvstream.domain.model.Channel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Resolves catch-up URLs through a test repository on an in-memory database, one Xtream channel
 * and one M3U channel, at times relative to the current clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatchupUrlResolverTest {
    @Test
    fun pastProgrammesGetCatchupUrlsAndFutureOnesNone() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val repository = testRepository(context, db)
        val now = System.currentTimeMillis()
        // Two hours back, rounded down to a whole minute so the minute-precision start in the
        // Xtream URL matches exactly; for example, 10:37:25 gives a start of 08:37:00.
        val start = (now - 7_200_000L) / 60_000L * 60_000L
        // Ninety minutes after the start, which is the duration=90 expected in the Xtream URL.
        val end = start + 90 * 60_000L
        val xtream = Channel(id = "live_pl_123", playlistId = "pl", name = "Haber", groupTitle = "News",
            streamUrl = "http://panel.test:8080/live/u1/p1/123.ts", catchupType = "xtream", archiveDays = 3)
        val m3u = Channel(id = "m1", playlistId = "pl2", name = "Spor", groupTitle = "Sport",
            streamUrl = "http://m3u.test/spor.m3u8?token=x", catchupType = "m3u", archiveDays = 7)
        // Formats in UTC, so the expected start string does not depend on the machine's time zone.
        val utc = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        // The username, password and stream id come from the u1/p1/123.ts segments of the
        // channel's /live/ path, and the host and port are kept.
        assertEquals("http://panel.test:8080/timeshift.php?username=u1&password=p1&stream=123&start=${utc.format(start)}&duration=90",
            CatchupUrlResolver(start, repository, xtream, end).invoke(this))
        // The existing query string is kept, and utc and lutc are appended with '&' as start and
        // end in seconds.
        assertEquals("http://m3u.test/spor.m3u8?token=x&utc=${start / 1000}&lutc=${end / 1000}",
            CatchupUrlResolver(start, repository, m3u, end).invoke(this))
        // A programme that starts an hour from now has not begun yet, so no URL is returned.
        assertNull(CatchupUrlResolver(now + 3_600_000L, repository, xtream, now + 7_200_000L).invoke(this))
        db.close()
    }
}

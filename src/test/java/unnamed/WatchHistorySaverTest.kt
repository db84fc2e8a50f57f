// Job 24: saving playback progress from the player. A position under 15 s is not kept, a middle one is stored as
// the resume position, and one past 90 % is stored as watched (-1). Real repository over an
// in-memory database filled by an M3U import.
package unnamed

import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.data.repository.withTestRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchHistorySaverTest {
    private val unused = "http://127.0.0.1:9"

    @Test
    fun shortPositionIsDroppedMiddleKeptNearEndWatched() = withTestRepository(unused) { db, repository ->
        repository.importActiveM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="Filmler",Kara Film
            $unused/movie/u/p/201.mp4
        """)
        val movie = db.movieDao().getByPlaylist("pl1").single()
        val duration = 6_000_000L
        // The player's save (PlayerViewModel.saveProgress) hands films to the first commit's WatchHistorySaver.
        suspend fun save(position: Long) =
            repository.saveProgress(movie.id, movie.streamUrl, "Kara Film", "MOVIE", position, duration, false)
        suspend fun stored() = db.watchHistoryDao().findByContent("pl1", movie.id, "")

        save(10_000L)
        assertNull(stored())
        save(1_200_000L)
        assertEquals(1_200_000L, stored()!!.positionMs)
        save(5_500_000L)
        assertEquals(-1L, stored()!!.positionMs)
    }
}

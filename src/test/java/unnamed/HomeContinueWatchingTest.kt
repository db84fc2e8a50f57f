// Job 28 (Home) through the first commit's RecommendationViewModel as the app's graph builds it: positions the player
// saves (WatchHistorySaver, reached through the repository's saveProgress) appear in "continue watching" for the active
// source while started and unfinished (an episode as its series and number); a title played to the end (90 % and more) leaves the row.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeContinueWatchingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    private val unused = "http://127.0.0.1:9"

    /** Job 28: continue watching lists the started film and episode of the active source, not the finished film. */
    @Test
    fun continueWatchingListsStartedUnfinishedTitles() {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        runBlocking {
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Filmler",Kara Film
                $unused/movie/u/p/201.mp4
                #EXTINF:-1 group-title="Filmler",Deniz Yolu
                $unused/movie/u/p/202.mp4
                #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E01
                $unused/series/u/p/301.mkv
            """)
            val db = repository.appDatabase
            val movies = db.movieDao().getByPlaylist("pl1").associateBy { it.name }
            val episode = db.episodeDao().getByPlaylist("pl1").single()
            val minute = 60_000L
            repository.saveProgress(movies.getValue("Kara Film").id, movies.getValue("Kara Film").streamUrl, "Kara Film",
                "MOVIE", 10 * minute, 100 * minute, false)
            repository.saveProgress(movies.getValue("Deniz Yolu").id, movies.getValue("Deniz Yolu").streamUrl, "Deniz Yolu",
                "MOVIE", 95 * minute, 100 * minute, false)
            repository.saveProgress(episode.id, episode.streamUrl, "Kuzey Masali S01E01", "EPISODE", 20 * minute, 45 * minute, false)
        }

        val home = graphViewModel(RecommendationViewModel::class.java)
        val row = home.continueWatching.awaitValue { it.size >= 2 }
        assertEquals(setOf("Kara Film", "Kuzey Masali • S1E1"), row.map { it.title }.toSet())
    }
}

// Jobs 21 and 22 through the first commit's view models as the app's graph builds them (HomeContentViewModel is the
// series browse list, ContentDetailViewModel the series page), over the app's own database filled by an M3U import.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.domain.model.ContentSortOption
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.obdadex.iptvstream.data.remote.account.CloudWatched
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeriesBrowseAndDetailTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("series@example.com")
    }

    /**
     * The loopback address on port 9 is the base for every stream URL; the tests only store these
     * URLs and never play them.
     */
    private val unused = "http://127.0.0.1:9"

    /**
     * Labels use unpadded numbers ("S1E1") and are null for a null episode, so assertions compare
     * episodes as short strings.
     */
    private fun label(e: Episode?) = e?.let { "S${it.seasonNumber}E${it.episodeNumber}" }

    /**
     * The series is found through the episode whose URL ends with the given file name. Its id is
     * then passed as the "seriesId" argument of the detail view model.
     */
    private fun seriesPage(repository: IptvRepositoryImpl, streamFile: String): Pair<String, ContentDetailViewModel> {
        val seriesId = runBlocking { repository.appDatabase.episodeDao().getByPlaylist("pl1") }
            .first { it.streamUrl.endsWith(streamFile) }.seriesId
        return seriesId to graphViewModel(ContentDetailViewModel::class.java, mapOf("seriesId" to seriesId))
    }

    private fun importCatalog(): IptvRepositoryImpl {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        runBlocking {
            // The catalogue holds one film and three series: Kuzey Masali has S01E01, S01E02 and
            // S02E01; Deniz Yolu sits in "Diziler", and Okyanus sits alone in "Belgeseller".
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Filmler",Kara Film
                $unused/movie/u/p/201.mp4
                #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E01
                $unused/series/u/p/301.mkv
                #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E02
                $unused/series/u/p/302.mkv
                #EXTINF:-1 group-title="Diziler",Kuzey Masali S02E01
                $unused/series/u/p/303.mkv
                #EXTINF:-1 group-title="Diziler",Deniz Yolu S01E01
                $unused/series/u/p/401.mkv
                #EXTINF:-1 group-title="Belgeseller",Okyanus S01E01
                $unused/series/u/p/501.mkv
            """)
        }
        return repository
    }

    /** Job 21: the Series tab lists the active source's series (not its films), in the chosen category and order. */
    @Test
    fun seriesBrowseListsTheActiveSourcesSeries() {
        importCatalog()
        val browse = graphViewModel(HomeContentViewModel::class.java)
        // The wait ends once three items are present, and the exact set check then shows the film
        // "Kara Film" is not among them.
        val items = browse.itemsState.awaitValue { it.size >= 3 }
        assertEquals(setOf("Kuzey Masali", "Deniz Yolu", "Okyanus"), items.map { (it as Series).name }.toSet())
        fun names(list: List<Any>) = list.map { (it as Series).name }
        // Descending by name gives Okyanus, Kuzey Masali, Deniz Yolu; awaitValue waits for the
        // list to reach that order.
        browse.updateSort(ContentSortOption.NAME_DESC)
        browse.itemsState.awaitValue { names(it) == listOf("Okyanus", "Kuzey Masali", "Deniz Yolu") }
        // Selection waits until browse.g holds "Diziler", so the category chosen next is already
        // loaded.
        browse.g.awaitValue { "Diziler" in it }
        browse.selectCategory("Diziler")
        browse.updateSort(ContentSortOption.NAME_ASC)
        // Filtering on "Diziler" drops Okyanus, and ascending order puts Deniz Yolu before Kuzey
        // Masali.
        browse.itemsState.awaitValue { names(it) == listOf("Deniz Yolu", "Kuzey Masali") }
    }

    /**
     * Job 22: the series page shows the seasons, resumes at the first unwatched episode and opens its season;
     * marking episodes watched (EpisodeWatchedMarkCoroutine) moves the resume point on, unmarking brings it back.
     */
    @Test
    fun seriesPageResumesAtTheFirstUnwatchedEpisodeAndFollowsWatchedMarks() {
        val repository = importCatalog()
        val (seriesId, page) = seriesPage(repository, "/301.mkv")
        // The episode is looked up by label in the repository's current episode list.
        // coroutineScope returns only after any child coroutines finish, so the mark is stored
        // before the next wait starts.
        fun mark(which: String, watched: Boolean) = runBlocking {
            val episode = repository.observeEpisodes("pl1", seriesId).first().first { label(it) == which }
            coroutineScope { EpisodeWatchedMarkCoroutine(repository, episode, "Kuzey Masali", watched) }
        }

        // The two seasons come from S01 and S02 in the imported titles.
        assertEquals(listOf(1, 2), page.seasonNumbersFlow.awaitValue { it.size == 2 })
        assertEquals("S1E1", label(page.resumeEpisodeFlow.awaitValue { it != null }))
        // The active season is the season of the resume episode, S1E1.
        assertEquals(1, page.activeSeasonFlow.awaitValue { it != null })

        mark("S1E1", true)
        mark("S1E2", true)
        // The predicate skips the two stale values while the flow catches up; with both season-1
        // episodes watched, the first unwatched one is S2E1.
        assertEquals("S2E1", label(page.resumeEpisodeFlow.awaitValue { label(it) != "S1E1" && label(it) != "S1E2" }))
        // The visible episodes follow the active season, which has moved to 2, so only S2E1
        // remains.
        assertEquals(listOf("S2E1"), page.visibleEpisodesFlow.awaitValue { it.any { e -> e.seasonNumber == 2 } }.map { label(it) })

        // Unmarking S1E1 makes it the first unwatched episode again, ahead of S2E1.
        mark("S1E1", false)
        assertEquals("S1E1", label(page.resumeEpisodeFlow.awaitValue { label(it) == "S1E1" }))
    }

    /** Job 22: an episode marked watched on another device (pulled from /api/watched by WatchHistorySyncJob) is skipped. */
    @Test
    fun aWatchedMarkFromTheCloudMovesTheResumePoint() {
        val repository = importCatalog()
        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        runBlocking {
            // The login is attempted only after the manager reports ready, since the app's startup
            // session restore runs first.
            withTimeout(10_000) { while (!manager.uiState.value.ready) delay(20) }
            assertTrue(manager.loginWithPassword("series@example.com", "secret123"))
            val profile = repository.activeProfileId()
            // The key joins "wep:", the repository's normalised series title and "s1e1", so the
            // synced mark can be matched to episode S1E1 of Kuzey Masali.
            val key = "wep:${repository.normalizeTitle("kuzey masali")}:s1e1"
            val mark = CloudWatched(key, "Kuzey Masali • S1E01", "", "301", System.currentTimeMillis())
            assertTrue(manager.uploadWatched(listOf(mark), profile))
            // Syncing pulls the uploaded mark back for the active profile; coroutineScope waits
            // for it to finish before the page is built.
            coroutineScope { WatchHistorySyncJob(repository, "").syncWatched(this) }
        }
        // The page is built only after the sync, so its first resume value already reflects the
        // cloud mark and moves past S1E1 to S1E2.
        val page = seriesPage(repository, "/301.mkv").second
        assertEquals("S1E2", label(page.resumeEpisodeFlow.awaitValue { label(it) == "S1E2" }))
    }
}

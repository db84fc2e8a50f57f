// The detail screens' Xtream refreshes through the first commit's code (VodMetadataFetcher and
// SyncSeriesEpisodesContinuation, reached as the detail view models reach them): a film's stored
// row and metadata take the panel's get_vod_info answer while stored genres win; a series' episodes
// are rewritten from get_series_info, keeping the watch position and dropping episodes the panel
// no longer lists. The panel is the Xtream stand-in; the database is in memory.
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.testRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.XtreamPanel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamDetailRefreshTest {
    /**
     * Gives each test a fresh in-memory database and a running panel. The finally block stops the
     * panel and closes the database even when an assertion inside the block throws.
     */
    private fun <T> withPanel(block: suspend (AppDatabase, XtreamPanel) -> T) = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val panel = XtreamPanel().start()
        try {
            // Playlist pl1 holds the panel's URL and login. Both tests pass this playlist id to
            // the code under test.
            db.playlistDao().upsert(PlaylistEntity(id = "pl1", name = "Panel", type = "XTREAM", url = panel.baseUrl(),
                username = "demo", password = "s3cret"))
            block(db, panel)
        } finally {
            panel.stop()
            db.close()
        }
    }

    @Test
    fun vodInfoFillsTheMovieAndItsMetadataButStoredGenresWin() = withPanel { db, panel ->
        val repository = testRepository(RuntimeEnvironment.getApplication(), db, panel.baseUrl())
        // The stream URL ends in 301, the vod id passed to the refresh. The description "N/A" is
        // the value the refresh is expected to overwrite.
        db.movieDao().insertAll(listOf(MovieEntity(id = "m301", playlistId = "pl1", name = "The Matrix (1999)",
            groupTitle = "Films", streamUrl = panel.baseUrl() + "/movie/demo/s3cret/301.mkv", description = "N/A")))
        // This stored genre must still be there after the refresh, which checks that the panel's
        // answer does not replace it.
        db.metadataDao().upsert(ContentMetadataEntity(contentId = "m301", genres = "Bilim Kurgu"))

        // getOrThrow turns a failed Result into an exception, so a failed refresh stops the test
        // here and does not show up later as an assertion mismatch.
        repository.refreshMovieInfo("pl1", "m301", 301).getOrThrow()

        val movie = db.movieDao().getById("m301")!!
        assertEquals("A hacker learns that the world he lives in is a simulation.", movie.description)
        assertEquals(136, movie.runtime)
        val meta = db.metadataDao().getByContentId("m301")!!
        assertEquals("Bilim Kurgu", meta.genres)
        assertEquals("Lana Wachowski, Lilly Wachowski", meta.director)
        assertEquals("tt0133093", meta.imdbId)
    }

    @Test
    fun seriesInfoRewritesEpisodesKeepingThePositionAndDroppingGoneOnes() = withPanel { db, panel ->
        val repository = testRepository(RuntimeEnvironment.getApplication(), db, panel.baseUrl())
        db.seriesDao().insertAll(listOf(SeriesEntity(id = "s401", playlistId = "pl1", name = "Dark", groupTitle = "Series")))
        // Ids follow the pattern episode_pl1_ plus the panel's episode id. That lets the rewrite
        // match 4011 to an episode the panel lists, while 9999 has no counterpart.
        fun episode(id: String, number: Int, position: Long) = EpisodeEntity(id = "episode_pl1_$id", playlistId = "pl1",
            seriesId = "s401", seasonNumber = 1, episodeNumber = number, title = "Old $number", streamUrl = "x", playbackPosition = position)
        // 4011 carries a watch position that must survive the rewrite. 9999, at episode 9, is the
        // one expected to be dropped.
        db.episodeDao().upsertEpisodes(listOf(episode("4011", 1, 120_000L), episode("9999", 9, 0L)))

        PlaylistDataSource(repository, 0).syncEpisodes("pl1", "s401", 401).getOrThrow()

        val episodes = db.episodeDao().getEpisodesForSeries("pl1", "s401").associateBy { it.id }
        // 9999 is gone and 4012 exists only because the panel's answer added it.
        assertEquals(setOf("episode_pl1_4011", "episode_pl1_4012"), episodes.keys)
        // The plot now comes from the panel, but the stored playback position is kept on the same
        // row.
        assertEquals(120_000L, episodes.getValue("episode_pl1_4011").playbackPosition)
        assertEquals("A boy goes missing in Winden.", episodes.getValue("episode_pl1_4011").plot)
        assertEquals("A missing child sets four families on a hunt through time.", db.seriesDao().getById("s401")!!.overview)
        // The series screen's list (SeriesEpisodesLoader) shows them in episode order.
        assertEquals(listOf(1, 2), repository.observeEpisodes("pl1", "s401").first().map { it.episodeNumber })
    }
}

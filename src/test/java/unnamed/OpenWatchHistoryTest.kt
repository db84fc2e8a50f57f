// Job 30: opening a watch-history entry. A movie still in the catalogue opens its detail page, an
// episode opens its series' page, and a live channel (or a row no longer in the catalogue) plays
// the stored stream. Real repository over an in-memory database filled by an M3U import.
package unnamed

import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.data.repository.withTestRepository
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.WatchHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenWatchHistoryTest {
    private val unused = "http://127.0.0.1:9"

    @Test
    fun historyEntryOpensMovieOrSeriesDetailElsePlays() = withTestRepository(unused) { db, repository ->
        repository.importActiveM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="Filmler",Kara Film
            $unused/movie/u/p/201.mp4
            #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E01
            $unused/series/u/p/301.mkv
        """)
        val movie = db.movieDao().getByPlaylist("pl1").single()
        val episode = db.episodeDao().getByPlaylist("pl1").single()

        val opened = mutableListOf<String>()
        val open = OpenWatchHistory(repository)
        suspend fun openEntry(type: ContentType, id: String, url: String) = open(
            WatchHistory(id = "h", playlistId = "pl1", contentId = id, contentType = type, title = "T", streamUrl = url),
            { title, streamUrl, kind, contentId -> opened += "play $title $streamUrl $kind $contentId" },
            { opened += "movie $it" },
            { opened += "series $it" },
        )
        openEntry(ContentType.MOVIE, movie.id, movie.streamUrl)
        openEntry(ContentType.SERIES, episode.id, episode.streamUrl)
        openEntry(ContentType.LIVE, "ch1", "$unused/live/u/p/101.ts")
        openEntry(ContentType.MOVIE, "gone", "$unused/movie/u/p/999.mp4")

        assertEquals(listOf(
            "movie ${movie.id}",
            "series ${episode.seriesId}",
            "play T $unused/live/u/p/101.ts LIVE ch1",
            "play T $unused/movie/u/p/999.mp4 MOVIE gone",
        ), opened)
    }
}

// Job 22's watched-episode rule (WatchedEpisodeLoader, behind the series page's observeWatchedEpisodes): an episode
// played to 90 % of its length counts as watched, one just short of it does not. Real repository over an
// in-memory database filled by an M3U import.
package unnamed

import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.data.repository.withTestRepository
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchedEpisodeRuleTest {
    private val unused = "http://127.0.0.1:9"

    @Test
    fun episodePlayedToNinetyPercentCountsAsWatched() = withTestRepository(unused) { db, repository ->
        repository.importActiveM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E01
            $unused/series/u/p/301.mkv
            #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E02
            $unused/series/u/p/302.mkv
        """)
        val episodes = db.episodeDao().getByPlaylist("pl1").associateBy { it.streamUrl.substringAfterLast('/') }
        val profile = repository.activeProfileId()
        for ((file, position) in listOf("301.mkv" to 900L, "302.mkv" to 899L)) {
            val episode = episodes.getValue(file)
            db.watchHistoryDao().upsert(WatchHistoryEntity(profileId = profile, playlistId = "pl1", contentId = episode.id,
                contentType = "SERIES", title = file, streamUrl = episode.streamUrl, positionMs = position, durationMs = 1000L))
        }
        val seriesId = episodes.getValue("301.mkv").seriesId

        val watched = repository.observeWatchedEpisodes("pl1", seriesId).first()

        assertEquals(listOf(WatchedEpisode(episodes.getValue("301.mkv").id)), watched)
    }
}

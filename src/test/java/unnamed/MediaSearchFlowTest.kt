// Job 27: global search over the local catalogue. Movies, series and channels imported from an M3U
// text are found by a typed query: movies and series through MediaSearchFlow (one LIKE search per
// playlist), channels the way the search screen's view model asks its ChannelQueryService.
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.data.repository.withTestRepository
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs every repository call against an in-process database. Each kind of entry has one "Kara" and
 * one "Mavi" title, so each search for "kara" should return exactly one match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaSearchFlowTest {
    /**
     * The repository's server base and the prefix of every stream line below, so all imported URLs
     * share one host.
     */
    private val unused = "http://127.0.0.1:9"

    @Test
    fun queryFindsLocalMoviesSeriesAndChannels() = withTestRepository(unused) { db, repository ->
        repository.importActiveM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="Haber",Kara Haber HD
            $unused/live/u/p/101.ts
            #EXTINF:-1 group-title="Haber",Mavi Haber
            $unused/live/u/p/102.ts
            #EXTINF:-1 group-title="Filmler",Kara Film
            $unused/movie/u/p/201.mp4
            #EXTINF:-1 group-title="Filmler",Mavi Film
            $unused/movie/u/p/202.mp4
            #EXTINF:-1 group-title="Diziler",Kara Dizi S01E01
            $unused/series/u/p/301.mkv
            #EXTINF:-1 group-title="Diziler",Mavi Dizi S01E01
            $unused/series/u/p/302.mkv
        """)

        // Collects only the first value MediaSearchFlow emits, which is a list whose first two
        // elements are the match list and a second list. The second argument is an empty set.
        suspend fun search(mode: Int) =
            flow { MediaSearchFlow(setOf("pl1"), repository, "kara", "", mode)(this, emptySet()) }.first() as List<*>

        val (movies, savedMovies) = search(0)
        // The query "kara" matches "Kara Film" despite the case difference, and "Mavi Film" is
        // excluded.
        assertEquals(listOf("Kara Film"), (movies as List<*>).map { (it as MovieEntity).name })
        assertEquals(emptyList<Any>(), savedMovies)
        val (series, _) = search(1)
        // The series entry "Kara Dizi S01E01" is found under the name "Kara Dizi", with the
        // episode marker gone.
        assertEquals(listOf("Kara Dizi"), (series as List<*>).map { (it as SeriesEntity).name })
        // Channel results hold only the live entry, even though "Kara Film" and "Kara Dizi" also
        // contain the query.
        val channels = ChannelQueryService(repository, 1).search("pl1", "kara")
        assertEquals(listOf("Kara Haber HD"), channels.map { (it as Channel).name })
    }
}

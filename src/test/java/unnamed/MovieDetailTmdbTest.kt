// Job 18 (movie detail): the detail view model's TMDb step (enrichMovie, the first commit's
// MetadataFetcher) finds a stored film by a title search on the TMDb stand-in and fills its plot,
// rating and runtime and its metadata row's cast, director and TMDb id; the description lookup's
// TMDb step fills a film's metadata overview in the app's language.
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.testRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.TmdbGateway

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieDetailTmdbTest {
    @Test
    fun titleSearchFillsPlotRatingAndCredits() = runBlocking {
        val gateway = TmdbGateway().start()
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        try {
            val repository = testRepository(app, db, gateway.baseUrl())
            db.playlistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U", isActive = true))
            db.movieDao().insertAll(listOf(MovieEntity(id = "m1", playlistId = "pl", name = "TR: The Matrix (1999)",
                groupTitle = "Action", streamUrl = "http://x/m1.mp4", description = "N/A")))

            repository.enrichMovie("m1", "TR: The Matrix (1999)", "en", false).getOrThrow()

            val movie = db.movieDao().getById("m1")!!
            assertEquals("Set in the 22nd century", movie.description!!.substringBefore(','))
            assertEquals("8.2", movie.rating)
            assertEquals(136, movie.runtime)
            val meta = db.metadataDao().getByContentId("m1")!!
            assertEquals(603, meta.tmdbId)
            assertEquals("Keanu Reeves, Laurence Fishburne, Carrie-Anne Moss", meta.cast)
            assertEquals("Lana Wachowski", meta.director)

            // The home page's description lookup (loadDescription's step) fills an uncached overview in the app's language.
            db.movieDao().insertAll(listOf(MovieEntity(id = "m2", playlistId = "pl", name = "The Matrix", groupTitle = "Action", streamUrl = "http://x/m2.mp4")))
            repository.importM3uUrl("m2", "The Matrix", "", false)
            assertEquals("Bir bilgisayar korsanı", db.metadataDao().getByContentId("m2")?.overview?.substringBefore(','))
        } finally {
            db.close()
            gateway.stop()
        }
    }
}

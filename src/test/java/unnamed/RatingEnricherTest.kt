/*
 * Runs RatingEnricher over an in-memory Room database against a local TMDB gateway. An unrated
 * movie whose stored name carries a prefix and a year is searched for, then gets a rating, a full
 * poster URL and a year. A metadata row holding the TMDB id is also stored.
 */
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.AppHttpClients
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
class RatingEnricherTest {
    @Test
    fun unratedMovieGetsRatingPosterAndOverviewFromTmdbSearch() = runBlocking {
        val gateway = TmdbGateway().start()
        val app = RuntimeEnvironment.getApplication()
        // The in-memory database starts empty and is closed in the finally block.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        try {
            db.getPlaylistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U", isActive = true))
            db.getMovieDao().insertAll(listOf(
                MovieEntity(id = "m1", playlistId = "pl", name = "TR: The Matrix (1999)", groupTitle = "Action", streamUrl = "http://x/m1.mp4"),
            ))

            // The TMDB client points at the gateway's base URL; enrichment runs for playlist "pl"
            // in language "en".
            RatingEnricher(app, db, AppHttpClients.tmdbApi(gateway.baseUrl())).runEnrichment("pl", "en")

            val movie = db.getMovieDao().getById("m1")!!
            assertEquals("8.2", movie.rating)
            // The logo is replaced by a full image URL built from the poster path.
            assertEquals("https://image.tmdb.org/t/p/w500/f89U3ADr1oiB1s9GkdPOEpXUk5H.jpg", movie.logo)
            assertEquals("1999", movie.year)
            assertEquals(603, db.getMetadataDao().getByContentId("m1")!!.tmdbId)
        } finally {
            // The database is closed and the gateway stopped even when an assertion fails.
            db.close()
            gateway.stop()
        }
    }
}

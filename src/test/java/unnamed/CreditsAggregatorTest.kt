// Job 19 (cast and person pages): the first commit's aggregateCredits builds a person's filmography
// from the TMDb stand-in and matches it against the playlist's catalogue, through the app's
// repository (IptvRepositoryImpl as CreditsRepository).
package unnamed

import com.google.gson.JsonParser
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.withTestRepository
import com.sun.net.httpserver.HttpExchange
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.TmdbGateway

/**
 * The plain Application config stops the app's own start-up from running. Each test gets its own
 * repository from withTestRepository, pointed at the gateway's base URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditsAggregatorTest {
    /**
     * Shared by the first two tests, each of which starts it and stops it in finally. The third
     * test runs its own subclass instead.
     */
    private val gateway = TmdbGateway()

    /**
     * Every catalogue row sits in playlist "pl" and the same group. Only the id and the display
     * name differ from row to row.
     */
    private fun movie(id: String, name: String) =
        MovieEntity(id = id, playlistId = "pl", name = name, groupTitle = "Action", streamUrl = "http://x/$id.mp4")

    @Test
    fun actorsFilmographyOpensLocalTitlesAndLeavesOutThePageItself() {
        gateway.start()
        try {
            withTestRepository(gateway.baseUrl()) { db, repository ->
                db.playlistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U", isActive = true))
                // The names carry a language prefix and a year. m2 must still be matched to the
                // Reloaded credit, while Heat (m3) is not among this person's credits.
                db.movieDao().insertAll(listOf(movie("m1", "TR: The Matrix (1999)"), movie("m2", "TR: The Matrix Reloaded (2003)"), movie("m3", "Heat")))
                // The detail page stores the title's TMDb match (id 603, cast) first.
                repository.enrichMovie("m1", "TR: The Matrix (1999)", "en", false).getOrThrow()

                // m1 is the page being viewed, so it is left out of the result even though it is
                // in the filmography. Only m2 remains.
                val credits = coroutineScope { aggregateCredits(repository, "Keanu Reeves", "m1", "pl", false) }

                // Each credit is compared as four values: the matched catalogue id, the title, the
                // season field (which holds the release year "2003" here) and the content type.
                assertEquals(listOf(listOf("m2", "TR: The Matrix Reloaded (2003)", "2003", "MOVIE")),
                    credits.map { listOf(it.matchPersonKey, it.title, it.season, it.contentType) })
            }
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun directorFoundBySearchListsTitlesMissingFromTheCatalogue() {
        gateway.start()
        try {
            withTestRepository(gateway.baseUrl()) { db, repository ->
                db.playlistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U", isActive = true))
                // This catalogue has no Reloaded entry. The page is m3, which this person's
                // credits do not include.
                db.movieDao().insertAll(listOf(movie("m1", "The Matrix"), movie("m3", "Heat")))

                // Unlike the first test, no title was enriched beforehand, and the last argument
                // is true.
                val credits = coroutineScope { aggregateCredits(repository, "Lana Wachowski", "m3", "pl", true) }

                // The credit with no catalogue match keeps its title and year but has an empty id.
                // The matched Matrix row has an empty season.
                assertEquals(listOf(listOf("m1", "The Matrix", "", "MOVIE"), listOf("", "The Matrix Reloaded", "2003", "MOVIE")),
                    credits.map { listOf(it.matchPersonKey, it.title, it.season, it.contentType) })
            }
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun aCharacterNamedGhostIsARoleWhileSelfHostIsLeftOut() {
        // The person's TMDb credits: "Ghost" (a role that contains "host") and "Self - Host" (an appearance).
        val ghost = object : TmdbGateway() {
            // Only the credits path for person 6384 is replaced. Every other request falls back to
            // the gateway's normal answers.
            override fun handle(exchange: HttpExchange, path: String, q: Map<String, String>) =
                if (path != "/3/person/6384/combined_credits") super.handle(exchange, path, q)
                else sendJson(exchange, 200, JsonParser.parseString("""{"id": 6384, "crew": [], "cast": [
                    {"id": 949, "media_type": "movie", "title": "Heat", "character": "Ghost"},
                    {"id": 77, "media_type": "tv", "name": "Late Talk", "character": "Self - Host"}]}"""))
        }.start()
        try {
            withTestRepository(ghost.baseUrl()) { db, repository ->
                db.playlistDao().upsert(PlaylistEntity(id = "pl", name = "Home", type = "M3U", isActive = true))
                db.movieDao().insertAll(listOf(movie("m1", "The Matrix"), movie("m3", "Heat")))

                // Heat is the only result, so a character name that merely contains the letters
                // "host" is still kept as a role.
                val credits = coroutineScope { aggregateCredits(repository, "Keanu Reeves", "m1", "pl", false) }

                assertEquals(listOf(listOf("m3", "Heat", "", "MOVIE")),
                    credits.map { listOf(it.matchPersonKey, it.title, it.season, it.contentType) })
            }
        } finally {
            ghost.stop()
        }
    }
}

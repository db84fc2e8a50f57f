/*
 * Fetches an M3U playlist from the XtreamPanel stub over HTTP with the app's general OkHttp
 * client, then parses the response body with PlaylistParser. The test checks the guide URL, the
 * live channels' names, the first channel's stream URL, and the counts of movies and episodes.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.AppHttpClients
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.XtreamPanel

class M3uOverHttpTest {
    /**
     * The panel starts when the test instance is built, and stopPanel stops it after the test.
     */
    private val panel = XtreamPanel().start()

    @After
    fun stopPanel() = panel.stop()

    /** As IptvRepositoryImpl.importM3uUrl: one GET, the body's stream handed to the parser. */
    @Test
    fun playlistFetchedOverHttpGivesChannelsAndTheGuideUrl() {
        val server = panel.baseUrl()
        val request = Request.Builder().url("$server/playlist.m3u").build()
        // Both use blocks close their resources even if parsing throws: the outer one closes the
        // response, the inner one the body's stream.
        val result = AppHttpClients.general().newCall(request).execute().use { response ->
            response.body!!.source().inputStream().use { PlaylistParser().parsePlaylist(it, "pl1") }
        }

        assertEquals("$server/guide.xml", result.epgUrl)
        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), result.liveChannels.map { it.name })
        assertEquals("$server/live/demo/s3cret/101.ts", result.liveChannels[0].streamUrl)
        assertEquals(2, result.movies.size)
        assertEquals(2, result.episodes.size)
    }
}

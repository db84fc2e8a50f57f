// Job 43 (browse an installed Stremio addon) through the first commit's code over the app's graph: a catalogue page
// loads into the catalogue view model and a further page is appended after it (StremioCatalogLoad,
// IptvRepositoryImpl.fetchStremioCatalog), a series' episodes come back labelled SxEy
// (IptvRepositoryImpl.fetchStremioMetaVideos), and a film's streams are the http ones only (the graph's
// StremioAddonClient; a torrent entry is dropped). Against stubs.StremioAddon (an addon server's stand-in).
package unnamed

import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog
import com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StremioAddon

@RunWith(RobolectricTestRunner::class)
class StremioAddonBrowseTest {
    @Test
    fun catalogPagesEpisodesAndHttpStreams() = runBlocking {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        val client = appGraph.stremioAddonClientProvider.get() as StremioAddonClient
        val addon = StremioAddon().start()
        try {
            val installed = repository.installAddon(addon.manifestUrl()).getOrThrow()
            val films = AddonCatalog("demo-movies", "movie", "Demo Films")
            val catalog = CatalogViewModel(repository)

            StremioCatalogLoad(false, catalog, installed, films, 0).load()
            assertEquals(listOf("The Matrix", "Heat"), catalog.items.value.map { (it as AddonMetaItem).name })
            StremioCatalogLoad(true, catalog, installed, films, 1).load() // skip 1: the page after the first film
            assertEquals(listOf("The Matrix", "Heat", "Heat"), catalog.items.value.map { (it as AddonMetaItem).name })
            assertEquals(false to false, catalog.loadingMutable.value to catalog.appendingMutable.value)

            assertEquals(listOf("tt5753856:1:1" to "S1E1 Secrets", "tt5753856:1:2" to "S1E2 Lies"),
                repository.fetchStremioMetaVideos(installed.id, "series", "tt5753856"))
            assertEquals(emptyList<Any>(), repository.fetchStremioCatalog("no.such.addon", "movie", "demo-movies", 0))

            val streams = client.fetchStreams(installed.baseUrl, "movie", "tt0133093")
            assertEquals(listOf(addon.baseUrl() + "/files/matrix-1080p.mp4", addon.baseUrl() + "/files/matrix-720p.mp4"),
                streams.map { it.url })
        } finally {
            addon.stop()
        }
    }
}

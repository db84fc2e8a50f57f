// Job 42 (install a Stremio addon) through the first commit's code in the app's graph: the repository the addon
// screen's view model holds installs an addon from the URL a user pastes (IptvRepositoryImpl.installAddon: manifest
// read and checked by StremioAddonClient, the addon row saved), and the view model's addon list shows it; a manifest
// that cannot be read, or an address that is not http(s), fails the install and saves nothing. Against
// stubs.StremioAddon (an addon server's stand-in).
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StremioAddon

@RunWith(RobolectricTestRunner::class)
class StremioAddonInstallTest {
    private val repository get() = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl

    @Test
    fun pastedAddressInstallsTheAddonAndTheScreenListsIt() {
        val viewModel = graphViewModel(AddonsViewModel::class.java)
        val addon = StremioAddon().start()
        try {
            val saved = runBlocking { repository.installAddon(" " + addon.baseUrl() + "/ ") }.getOrThrow()

            assertEquals(addon.baseUrl(), saved.baseUrl)
            assertEquals("[movie:demo-movies:Demo Films, series:demo-series:Demo Series]", saved.catalogsJson)
            val listed = viewModel.addons.awaitValue { it.isNotEmpty() }
            assertEquals(listOf(Triple("org.example.demo-addon", "Demo Addon", "movie,series")), listed.map { Triple(it.id, it.name, it.types) })
        } finally {
            addon.stop()
        }
    }

    @Test
    fun unreadableManifestFailsTheInstallAndSavesNothing() = runBlocking {
        val addon = StremioAddon("stubs/stremio/broken").start()
        try {
            assertTrue(repository.installAddon(addon.manifestUrl()).isFailure)
            assertTrue(repository.installAddon("ftp://127.0.0.1/manifest.json").isFailure)
            assertEquals(emptyList<Any>(), repository.addonDao.getAll())
        } finally {
            addon.stop()
        }
    }
}

// Job 6: adding an M3U source by URL. The first commit's PlaylistImportWorker downloads the playlist
// from a local panel, stores it as the active source and leaves the summary (live, VOD, total) in the
// add-source state; a second source without premium is refused by the source-count gate.
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class PlaylistImportTaskTest {
    private val panel = XtreamPanel().start()

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun m3uUrlImportLeavesASummaryAndASecondSourceIsRefused() = runBlocking {
        val graph = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent
        val viewModel = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), 1).get() as MainViewModel
        val url = "${panel.baseUrl()}/playlist.m3u"

        PlaylistImportWorker(viewModel, "Panel", url, null).invoke(this)
        assertEquals(ImportMessageState(String.format(viewModel.strings.importSummary, 3, 3, 6)), viewModel.screenState.value)
        val stored = viewModel.playlistRepository.playlistDao.observeAll().first()
        assertEquals(listOf("Panel" to true), stored.map { it.name to it.isActive })

        PlaylistImportWorker(viewModel, "Second", url, null).invoke(this)
        assertEquals(IdleScreen, viewModel.screenState.value)
        assertEquals(1, viewModel.playlistRepository.playlistDao.observeAll().first().size)
    }
}

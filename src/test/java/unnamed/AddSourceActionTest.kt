// Job 6 from the add-source screen's own action: PlaylistSaveAction's M3U branch checks the form and
// launches the import on the view model's scope; with one source stored, the source-count gate posts
// ImportBlockedEvent instead of importing.
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class AddSourceActionTest {
    private val panel = XtreamPanel().start()

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun m3uFormImportsOnceThenTheGateRefusesASecondSource() {
        val graph = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent
        val viewModel = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), 1).get() as MainViewModel
        viewModel.playlistName.value = " Panel "
        viewModel.playlistUrl.value = "${panel.baseUrl()}/playlist.m3u"

        PlaylistSaveAction(viewModel, 7).a()
        val done = viewModel.screenState.awaitValue { it is ImportMessageState || it is ImportErrorState }
        assertEquals(ImportMessageState(String.format(viewModel.strings.importSummary, 3, 3, 6)), done)
        assertEquals(listOf("Panel"), viewModel.playlists.awaitValue { it.isNotEmpty() }.map { it.name })

        viewModel.playlistName.value = "Second"
        viewModel.playlistUrl.value = "${panel.baseUrl()}/playlist.m3u"
        PlaylistSaveAction(viewModel, 7).a()
        assertEquals(ImportBlockedEvent, viewModel.events.value)
    }
}

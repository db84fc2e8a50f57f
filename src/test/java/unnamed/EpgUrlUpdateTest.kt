// Job 9: setting the EPG URL on the add-source screen's EPG tab. PlaylistSaveAction case 6 checks the
// entered address and launches AssistantContextCoroutine's updatePlaylist on the active source, which
// stores the new guide address, re-syncs the source and clears the field; a non-http address is refused.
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
class EpgUrlUpdateTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh panel, stopped in
     * stopPanel afterwards.
     */
    private val panel = XtreamPanel().start()

    @After
    fun stopPanel() = panel.stop()

    private fun mainViewModel(): MainViewModel {
        // The view model is taken from the application's real dependency graph, so it uses the
        // app's own repositories.
        val graph = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent
        return ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), 1).get() as MainViewModel
    }

    @Test
    fun epgTabStoresTheGuideAddressOnTheActiveSource() {
        val viewModel = mainViewModel()
        // The source is imported first, so there is an active playlist whose guide address can
        // change.
        runBlocking { PlaylistImportWorker(viewModel, "Panel", "${panel.baseUrl()}/playlist.m3u", null).invoke(this) }
        // Waits until the imported playlist is listed before the save runs.
        viewModel.playlists.awaitValue { it.isNotEmpty() }
        val guide = "${panel.baseUrl()}/xmltv.php?username=demo&password=s3cret"

        viewModel.activePlaylistUrl.value = guide
        PlaylistSaveAction(viewModel, 6).a()

        // Waits for either an error or the success message, so a failed update shows up as a
        // mismatch in the next assertion.
        val done = viewModel.screenState.awaitValue { it is ImportErrorState || it == ImportMessageState(viewModel.strings.playlistUpdated) }
        assertEquals(ImportMessageState(viewModel.strings.playlistUpdated), done)
        val stored = runBlocking { viewModel.playlistRepository.playlistDao.observeAll().first() }
        // The only stored playlist now holds the full guide address, query string included.
        assertEquals(listOf(guide), stored.map { it.epgUrl })
        // On success the input field is emptied.
        assertEquals("", viewModel.activePlaylistUrl.value)
    }

    @Test
    fun aNonHttpGuideAddressIsRefused() {
        val viewModel = mainViewModel()
        viewModel.activePlaylistUrl.value = "ftp://example.org/guide.xml"
        PlaylistSaveAction(viewModel, 6).a()
        // An ftp address is rejected before anything is launched, and the result is set as an
        // error event.
        assertEquals(ErrorEvent(viewModel.strings.errorInvalidUrl), viewModel.events.value)
    }
}

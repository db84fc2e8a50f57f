// Job 7: adding an M3U source from a file. PlaylistImportTask (run with the document picker's content URI) on the
// app's MainViewModel keeps read permission on the URI, stores the file as the active M3U_FILE source under that URI
// and leaves the summary (channels, groups, live) in the add-source state; with a source already there and no
// premium, a second file is refused by the source-count gate.
package unnamed

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.ui.navigation.THREE_CHANNEL_M3U
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class M3uFileImportTest {
    private val m3u = THREE_CHANNEL_M3U

    @Test
    fun pickedFileIsImportedWithItsPermissionKept() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val viewModel = graphViewModel(MainViewModel::class.java)
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/42")
        shadowOf(app.contentResolver).registerInputStream(uri, m3u.byteInputStream())

        PlaylistImportTask(viewModel, "My file", uri).invoke()

        assertEquals(ImportMessageState(String.format(viewModel.strings.importSummaryFormat, 3, 2, 3)), viewModel.screenState.value)
        assertEquals(listOf(uri), app.contentResolver.persistedUriPermissions.filter { it.isReadPermission }.map { it.uri })
        val stored = viewModel.playlistRepository.playlistDao.observeAll().first()
        assertEquals(listOf(listOf("My file", "M3U_FILE", uri.toString(), true)), stored.map { listOf(it.name, it.type, it.url, it.isActive) })

        val second = Uri.parse("content://com.android.providers.downloads.documents/document/43")
        shadowOf(app.contentResolver).registerInputStream(second, m3u.byteInputStream())
        PlaylistImportTask(viewModel, "Second", second).invoke()
        assertEquals(IdleScreen, viewModel.screenState.value)
        assertEquals(1, viewModel.playlistRepository.playlistDao.observeAll().first().size)
    }
}

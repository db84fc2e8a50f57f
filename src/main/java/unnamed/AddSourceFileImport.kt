/*
 * Written for the AddSource route's M3U tab: hands the document picker's Uri to the first commit's
 * PlaylistImportTask, run on MainViewModel's scope the way PlaylistSaveAction launches the other imports
 * (a60.J(b27.a(viewModel), ...)). The playlist's name is the M3U form's name field. Kotlin holds it because
 * PlaylistImportTask's invoke is a suspend function Java cannot call.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object AddSourceFileImport {
    /** The picker's result: a picked file is imported; a cancelled pick (null) does nothing. */
    @JvmStatic
    fun importPicked(viewModel: MainViewModel, uri: Uri?) {
        if (uri == null) return
        val name = viewModel.playlistName.value
        viewModel.viewModelScope.launch { PlaylistImportTask(viewModel, name, uri)() }
    }
}

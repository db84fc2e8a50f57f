/*
 * Imports a playlist file from a content URI and publishes idle, loading, message or error states
 * to the importer's strings flow. It does nothing when a playlist is already active. Otherwise it
 * parses the stream through the cache repository and then counts the stored items and categories
 * to build a summary.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull

class PlaylistImportTask(
    private val importer: MainViewModel,
    private val playlistName: String,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        val stringsFlow = importer.stringsFlow
        // Returning early with the idle state means a new import never starts while a playlist is
        // active.
        if (importer.hasActivePlaylist()) {
            stringsFlow.value = ImportIdleState
            return
        }

        stringsFlow.value = ImportLoadingState(importer.strings.importingPlaylist)

        try {
            // Persisting read access lets the stored source URI be reopened later. A failure, such
            // as a provider that refuses persistable grants, is ignored so the import still goes
            // ahead.
            importer.context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (_: Throwable) {
        }

        try {
            val playlist = Playlist(
                id = UUID.randomUUID().toString(),
                name = playlistName,
                type = PlaylistType.M3U_FILE,
                url = uri.toString()
            )

            val stream = importer.context.contentResolver.openInputStream(uri) ?: throw IllegalStateException(importer.strings.playlistReadError)
            // use closes the stream once parsing ends, even if parsing throws. A null id becomes
            // the same read error as a missing stream.
            val playlistId = stream.use {
                importer.playlistCache.repository.collectValidNames(playlist, stream)
            } ?: throw IllegalStateException(importer.strings.playlistReadError)

            importer.playlistDataSource.removeItem(playlistId)

            // Only the first emission is read. A flow that completes without emitting counts as
            // zero channels.
            val items = importer.listAdapter.observeItems(playlistId).firstOrNull() ?: emptyList()
            val channelCount = items.size
            val categoryCount = importer.listAdapter.fetchCategories(playlistId)
            val channelCountValue = importer.listAdapter.localChannelCount(playlistId)
            val summary = String.format(importer.strings.importSummaryFormat, channelCount, categoryCount, channelCountValue)

            stringsFlow.value = ImportMessageState(summary)
            importer.progressText.value = ""
        } catch (exception: Exception) {
            // Every exception ends here, including the read errors thrown above, and progress text
            // is left unchanged.
            stringsFlow.value = ImportErrorState(importer.errorMessage(exception, PlaylistType.M3U_FILE))
        }
    }
}

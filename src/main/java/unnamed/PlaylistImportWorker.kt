/*
 * Imports an M3U URL playlist and reports progress through _importState. The state moves from
 * loading to either a summary message or an error. The summary takes the channel count from the
 * first emission of the channel flow and two more counts read on the IO dispatcher.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class PlaylistImportWorker(
    val owner: MainViewModel,
    val playlistName: String,
    val url: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.repository
        val _importState = owner._importState

        // When a playlist is already active, the state goes to idle and nothing is imported.
        if (owner.hasActivePlaylist()) {
            _importState.value = ImportIdleState
            return
        }
        _importState.value = ImportLoadingState(owner.strings().importingContent)

        try {
            // A fresh random id is made on every run, so importing the same URL twice creates two
            // playlists.
            val playlist = Playlist(UUID.randomUUID().toString(), playlistName, PlaylistType.M3U_URL, url)
            val channelRepository = owner.channelCache.repository
            // Later steps use the id that SavePlaylistBlock returns, not the one built above.
            val playlistId = withContext(
                Dispatchers.IO,
                SavePlaylistBlock(playlist, channelRepository, null, null)
            ) as String
            owner.playlistDataSource.removeItem(playlistId)

            // Only the first emission is taken. A null list or an empty flow counts as 0 channels.
            val list = repository.observeChannels(playlistId).firstOrNull() as List<*>?
            val channelCount = list?.size ?: 0
            // PlaylistCountBlock mode 0 gives the second format argument and mode 1 gives the
            // third.
            val groupCount = (withContext(
                Dispatchers.IO,
                PlaylistCountBlock(0, null, repository, playlistId)
            ) as Number).toInt()
            val itemCount = (withContext(
                Dispatchers.IO,
                PlaylistCountBlock(1, null, repository, playlistId)
            ) as Number).toInt()

            // importSummary must accept three integers, in the order channels, groups, items.
            val message = String.format(owner.strings().importSummary, channelCount, groupCount, itemCount)
            _importState.value = ImportMessageState(message)
            // The focus request and the input text are cleared only after a successful import.
            owner._appFocusRequest.value = ""
            owner._inputText.value = ""
        } catch (e: Exception) {
            // Any Exception from saving, counting or the casts replaces the loading state with an
            // error message.
            _importState.value = ImportErrorState(owner.errorMessage(e, PlaylistType.M3U_URL))
        }
    }
}

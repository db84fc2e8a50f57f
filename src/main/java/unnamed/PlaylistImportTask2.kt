/*
 * Imports an Xtream playlist for MainViewModel and reports each stage through owner.loading. It
 * skips when already loading, shows progress, saves the playlist on the IO dispatcher, loads its
 * content, counts live, VOD and all entries, publishes a summary, then clears four owner flows.
 * Any exception ends in an error state worded for the current settings language.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import java.util.UUID

class PlaylistImportTask2(
    private val owner: MainViewModel,
    private val name: String,
    private val url: String,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    /** PlaylistSaveAction's form (Java): a trailing completion, always null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: MainViewModel, name: String, url: String, username: String, password: String, completion: Continuation<*>?) :
        this(owner, name, url, username, password)

    override suspend fun invoke(scope: CoroutineScope) {
        val playlistRepository = owner.playlistRepository
        val loadingStateValue = owner._screenState
        // When loadingFlag reports true, nothing is saved and only the skipped state is published.
        if (owner.loadingFlag()) {
            loadingStateValue.value = ImportSkippedState
            return
        }
        loadingStateValue.value = ImportProgressState(owner.strings.importingMessage)
        try {
            // Each import gets a random UUID, so importing the same URL twice builds two playlists
            // with different IDs.
            val playlist = Playlist(
                id = UUID.randomUUID().toString(),
                name = name,
                type = PlaylistType.XTREAM,
                url = url,
                username = username,
                password = password
            )
            val repository = owner.channelQuery.repository
            val savedId = withContext(Dispatchers.IO) {
                repository.savePlaylist(playlist)
            }
            // Loading and all counts use the ID returned by savePlaylist, not playlist.id.
            owner.contentLoader.load(savedId)
            // 统计结果显示在状态中
            val liveCount = (playlistRepository.observeChannels(savedId).firstOrNull() as List<*>?)?.size ?: 0
            val vodCount = withContext(Dispatchers.IO) {
                playlistRepository.countVod(savedId)
            }
            val totalCount = withContext(Dispatchers.IO) {
                playlistRepository.countAll(savedId)
            }
            // With 120 live, 40 VOD and 300 total, these fill importSummary's three format
            // arguments in that order.
            loadingStateValue.value = ImportMessageState(String.format(owner.strings.importSummary, liveCount, vodCount, totalCount))
            // These flows are cleared only after success, and on error they keep their old values.
            owner._playlistsState.value = ""
            owner._serverInput.value = ""
            owner._usernameInput.value = ""
            owner._passwordInput.value = ""
        } catch (e: Exception) {
            loadingStateValue.value = ImportErrorState(ErrorMessages.describe(owner.settingsFlow.value.language, e))
        }
    }
}

/*
 * Holds two playlist maintenance jobs. PlaylistUpdater merges edited fields into a stored
 * playlist, saves it, and re-syncs the EPG only when connection details changed, reporting
 * progress, success or error through the view model's loading state. WatchHistoryCleaner deletes
 * one profile's watch history for a playlist, along with its removal records, resume positions,
 * cached streams and watched marks.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

internal class PlaylistUpdater(
    private val viewModel: MainViewModel,
    private val url: String?,
    private val name: String,
    private val username: String?,
    private val password: String?,
    private val epgUrl: String?,
    private val playlistId: String,
) {
    suspend fun run() {
        viewModel._screenState.value = ImportLoadingState(viewModel.settings.updatingPlaylist)
        try {
            // If no playlist has this id, the exception below replaces the loading state with an error.
            val current = viewModel.playlistsState.value.find { it.id == playlistId }
                ?: throw IllegalStateException("Playlist not found")
            val nextUrl = url?.takeIf { it.isNotBlank() }?.let { normalizePlaylistUrl(current.type, it) }
            // A null or blank input keeps the current value. A new URL is first normalized for the
            // playlist's type.
            val updated = current.copy(
                name = name.takeIf { it.isNotBlank() } ?: current.name,
                url = nextUrl ?: current.url,
                username = username?.takeIf { it.isNotBlank() } ?: current.username,
                password = password?.takeIf { it.isNotBlank() } ?: current.password,
                epgUrl = epgUrl?.takeIf { it.isNotBlank() } ?: current.epgUrl,
                updatedAt = System.currentTimeMillis()
            )
            var changed = 0
            // A name-only edit leaves changed at 0, so the playlist is saved without an EPG sync.
            if (updated.url != current.url || updated.username != current.username || updated.password != current.password || updated.epgUrl != current.epgUrl) {
                changed = 1
            }
            viewModel.playlistRepository.updatePlaylist(updated)
            // Connection details changed, so the EPG has to be synced again
            if (changed != 0) {
                val result = viewModel.epgRepository.syncEpg(playlistId, null)
                // A failed sync replaces the progress state with an error and returns, so the
                // updated message is never shown.
                if (result.isFailure) {
                    viewModel._screenState.value = ImportErrorState(
                        viewModel.describeError(
                            result.exceptionOrNull() ?: IllegalStateException("Sync failed"),
                            current.type
                        )
                    )
                    return
                }
            }
            viewModel._screenState.value = ImportMessageState(viewModel.settings.playlistUpdated)
        } catch (e: Exception) {
            // This path uses playlistType(playlistId) because current may not have been found when
            // the exception was thrown.
            viewModel._screenState.value = ImportErrorState(viewModel.describeError(e, viewModel.playlistType(playlistId)))
        }
    }
}

internal class WatchHistoryCleaner(
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
) {
    suspend fun run() {
        val profileId = repository.activeProfileId()
        val entries: List<WatchHistoryEntity> = repository.watchHistoryDao.getForPlaylist(playlistId, profileId)
        for (entry in entries) {
            repository.progressRepository.recordRemoval(profileId, entry.streamUrl, System.currentTimeMillis())
            // Resume positions and cached streams are keyed by contentId, falling back to
            // streamUrl when it is blank. Removal records and watched marks always use streamUrl.
            var key = entry.contentId
            if (key.isBlank()) {
                key = entry.streamUrl
            }
            ResumePositions.remove(repository.context, key)
            clearCachedStream(repository.context, key)
        }
        // The rows are deleted in one call after every entry's side data has been cleared.
        repository.watchHistoryDao.deleteForPlaylist(playlistId, profileId)
        // Failures for single entries are ignored
        for (entry in entries) {
            // Each unmark runs inside runCatching, so one failure does not stop the remaining
            // entries.
            runCatching { repository.watchedMarks.unmark(entry.streamUrl, profileId) }
        }
    }
}

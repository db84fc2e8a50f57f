/*
 * Runs one of three steps for a playlist id against the MainViewModel, chosen by phase. Phase 0
 * syncs channels on the IO dispatcher. Phase 1 fetches whether the id is enabled while loadingFlag
 * is raised. Any other phase imports content and posts a loading state, then an error or
 * completion state, to stringsFlow.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusUpdateTask(
    private val viewModel: MainViewModel,
    private val id: String,
    private val phase: Byte,
) {

    suspend fun run() {
        when (phase.toInt()) {
            0 -> {
                withContext(Dispatchers.IO) {
                    playlistChannelSync(viewModel.epgRepository.repository, id)
                }
            }

            1 -> {
                viewModel.loadingFlag.value = true
                val hwEnabled = viewModel.playlistRepository.fetchEnabled(id)
                viewModel.loadingFlag.value = false
                // refreshingFlag holds the inverse of the fetched result, and the idle import
                // state is posted only when the id is enabled.
                viewModel.refreshingFlag.value = !hwEnabled
                if (hwEnabled) {
                    viewModel.stringsFlow.value = ImportIdleState
                }
            }

            else -> {
                viewModel.stringsFlow.value = ImportLoadingState(viewModel.getStrings().syncingMessage)
                val result = viewModel.preferences.importContent(id, SyncProgressCallback(viewModel, 1))
                // A failure that carries no exception is reported through a generic
                // IllegalStateException, and the message is shaped by the playlist's type.
                if (result.isFailure) {
                    viewModel.stringsFlow.value = ImportErrorState(
                        viewModel.describeError(
                            result.exceptionOrNull() ?: IllegalStateException("Sync failed"),
                            viewModel.findPlaylistType(id),
                        )
                    )
                } else {
                    viewModel.stringsFlow.value = ImportMessageState(viewModel.getStrings().syncCompletedMessage)
                }
            }
        }
    }
}

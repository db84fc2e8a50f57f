/*
 * Subscribes a PlaylistSyncCollector to the repository's sync state for variant 0, or to the view
 * model's state flow otherwise, tagging it with that variant number.
 */
package unnamed

class PlaylistSyncSuspend(private val variant: Int, private val viewModel: ChannelSearchViewModel) {
    suspend fun run() {
        if (variant == 0) {
            val collector = viewModel.repository.syncState
            collector.a(PlaylistSyncCollector(viewModel, 0))
            return
        }
        val stateFlow = viewModel.stateFlow
        stateFlow.r.a(PlaylistSyncCollector(viewModel, 1))
    }
}

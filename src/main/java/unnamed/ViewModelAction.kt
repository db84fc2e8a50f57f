/*
 * Written from its caller (PlaybackListener.onLoadingChanged launches kind 6 in the player view model's
 * scope when the player starts loading; PlaybackListener is among the "now watching"
 * presence files, and its error path stops that presence): kind 6 starts the remote-control presence
 * for what is playing, the view model's title and content type. RemoteControlManager.startPresence
 * ignores the call while a presence loop already runs, and itself checks the setting and premium flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewModelAction(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind.toInt()) {
            6 -> viewModel.remoteControl.startPresence({ viewModel.title.value }, { viewModel.contentType })
        }
    }
}

/*
 * Written from its caller (MainActivity.handleWatchNextIntent queues a Watch-Next card's playback
 * here): the one pending playback request, for the navigation to open in the
 * Player and then clear.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

data class PendingPlayback(
    val streamUrl: String,
    val title: String,
    val resumeMs: Long,
    val contentType: String,
    val contentId: String,
)

object PlaybackBus {
    @JvmField
    val pending = MutableStateFlow<PendingPlayback?>(null)
}

/*
 * Joins and written-from-callers pieces for TransformingCollector2 (the flow collector that maps
 * each upstream value by its mode): ChannelEntity.toChannel hands on to AppHelpers.toChannel;
 * AppHelpers.toWatchHistory maps a stored history row to the domain model as the repository's
 * readers do; AccountState.message is its error text; PlaylistEpgSync.filterNotBlank keeps the
 * non-blank texts of a list (mode 3); ResultHolder2 is the loaded-items holder modes 9 and 10 read.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.WatchHistory
import java.util.Locale

fun ChannelEntity.toChannel(): Channel = AppHelpers.toChannel(this)

fun AppHelpers.toWatchHistory(entity: WatchHistoryEntity): WatchHistory = WatchHistory(
    id = entity.id, profileId = entity.profileId, playlistId = entity.playlistId, contentId = entity.contentId,
    contentType = runCatching { ContentType.valueOf(entity.contentType.uppercase(Locale.ROOT)) }.getOrDefault(ContentType.MOVIE),
    title = entity.title, logo = entity.logo, streamUrl = entity.streamUrl, timestamp = entity.timestamp,
    positionMs = entity.positionMs, durationMs = entity.durationMs, audioTrackKey = entity.audioTrackKey,
    subtitleTrackKey = entity.subtitleTrackKey,
)

val AccountState.message: String?
    get() = error

/**
 * Also PlaybackAction mode 4's block (the Remote page's device pick, launched on the view model's scope with the
 * picked device, channel id, stream URL and playlist): what it sends is in no file and the call does not show it;
 * nothing in the build builds PlaybackAction mode 4, so running it throws.
 */
class PlaylistEpgSync(val viewModel: RemoteControlViewModel, val device: com.obdadex.iptvstream.data.remote.account.DeviceInfo,
        val channelId: String, val streamUrl: String, val playlist: String,
        val status: androidx.compose.runtime.MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) :
        suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit =
        throw UnsupportedOperationException("PlaylistEpgSync: the device sync body is in no file")

    companion object {
        /** The entries of items that are non-blank strings, in order. */
        @JvmStatic
        fun filterNotBlank(items: List<*>): List<String> = items.filterIsInstance<String>().filter { it.isNotBlank() }
    }
}

/** A loaded list of items (TransformingCollector2 modes 9 and 10 pass its items on). */
data class ResultHolder2(val items: List<Any?>)

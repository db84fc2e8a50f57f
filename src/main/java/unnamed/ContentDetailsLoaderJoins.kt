/*
 * Written from its caller, ContentDetailsLoader (the player's progress save): the
 * PlayerViewModel members it reads under its names (the episode store, the history use case, the
 * title state, the chosen audio and subtitle track keys) and the steps it runs on the IO
 * dispatcher: the channel's last-watched stamp, the history write (WatchHistorySaver), the Android
 * TV "Watch Next" card of a film or series (as MainActivity.publishWatchNext writes them; nothing
 * on a device that is not a TV; a finished item's card is removed), the episode's resume position
 * and the episode's watched mark (WatchedMarkSaver).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The episode rows the loader reads positions and series ids from. */
val PlayerViewModel.metadataRepository: EpisodeDao get() = repository.episodeDao

val PlayerViewModel.watchHistoryUseCase: ChannelQueryService get() = historyRepository

val PlayerViewModel.titleState: StateFlow<String> get() = title

/** The chosen audio track's key; the view model holds none, so null keeps the stored key. */
val PlayerViewModel.currentStreamUrl: String? get() = null

/** The key of the subtitle loaded for this item, null keeping the stored key. */
val PlayerViewModel.historyExtra: String? get() = loadedSubtitleKey

/** Stamps the channel with the id as watched now (no row changes for other content). */
suspend fun syncPlaylistChannels(reads: PlayerContentReads, contentId: String) =
    reads.repository.channelDao.updateLastWatched(contentId, System.currentTimeMillis())

suspend fun saveWatchHistory(
    contentType: ContentType,
    repository: IptvRepositoryImpl,
    positionMs: Long,
    playlistId: String,
    contentId: String,
    durationMs: Long,
    title: String,
    logo: String?,
    streamUrl: String,
    audioTrackKey: String?,
    subtitleTrackKey: String?,
) = WatchHistorySaver(
    contentType, repository, positionMs, playlistId, contentId, durationMs, title, logo, streamUrl,
    audioTrackKey, subtitleTrackKey,
).save()

/** Puts the item on the TV's Watch Next row at its position, or takes it off once finished (90 % or the last 5 minutes). */
fun resolveArtwork(viewModel: PlayerViewModel, contentId: String, posterLogo: String?, positionMs: Long, durationMs: Long, type: ContentType) {
    val context = viewModel.repository.appSettings.context
    if (!hasTvLauncherRows(context)) return
    WatchNextSync.remove(context, contentId)
    val finished = durationMs > 0 && (durationMs - positionMs <= 300_000L || positionMs.toFloat() / durationMs >= 0.9f)
    if (finished || positionMs <= 0L) return
    insertWatchNextCard(context, type.name, contentId, contentId, viewModel.title.value, viewModel.streamUrl.value,
        posterLogo, positionMs, durationMs, System.currentTimeMillis())
}

/** Stores the episode's resume position (-1 once watched). */
suspend fun saveResumePosition(reads: PlayerContentReads, episodeId: String, positionMs: Long) =
    reads.repository.episodeDao.updatePosition(episodeId, positionMs)

/** Marks the episode watched for the active profile, locally and in the cloud. */
suspend fun markEpisodeWatched(reads: PlayerContentReads, episodeId: String) = coroutineScope {
    reads.repository.WatchedMarkSaver(episodeId, this)
}

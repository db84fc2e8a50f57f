/*
 * Loads the content behind a PlayerVariant into a PlayerViewModel, and stops if the settings store
 * has no current playlist. A series replaces the episode list, publishes the logo and starts an
 * episode. A movie resets playback, publishes its URL, id, playability and seek position, then
 * emits a refresh event.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import kotlin.coroutines.cancellation.CancellationException

class LoadEpisodeCoroutine(
    val viewModel: PlayerViewModel,
    val variant: PlayerVariant,
    val startPositionMs: Long,
) {

    suspend fun invokeSuspend() {
        val contentId = variant.id
        val episodesState = viewModel.episodesState
        val contentIdState = viewModel.contentIdState
        val streamUrlState = viewModel.streamUrlState
        val contentRepository = viewModel.contentRepository

        val playlist: Playlist = FlowReads.firstValue(viewModel.settingsStore.currentPlaylist()) ?: return

        if (variant.isSeries) {
            // Read before the list is replaced, so the playing episode can be matched again by
            // season and episode number.
            val currentEpisode: Episode? = episodesState.getValue().firstOrNull {
                it.id == contentIdState.getValue() || it.streamUrl == streamUrlState.getValue()
            }

            val list: List<Episode> = runCatching {
                FlowReads.firstValue(contentRepository.episodesFlow(playlist.id, contentId))
            }.getOrNull() ?: emptyList()
            if (list.isEmpty()) return
            episodesState.replace(null, list)

            val logoState = viewModel.logoState
            // A failed lookup publishes a null logo instead of ending the load.
            val logo = runCatching { contentRepository.getSeries(contentId)?.logo }
                .onFailure { if (it is CancellationException) throw it }.getOrNull()
            logoState.publish(logo)

            // Example: if season 2 episode 3 was playing and the new list has it, that entry is
            // chosen; otherwise the first episode is.
            val targetEpisode = if (currentEpisode != null) {
                list.firstOrNull {
                    it.seasonNumber == currentEpisode.seasonNumber &&
                        it.episodeNumber == currentEpisode.episodeNumber
                } ?: list.first()
            } else {
                list.first()
            }

            // Start positions of 5000 or less are not passed on.
            viewModel.startEpisode(targetEpisode, if (startPositionMs > 5000L) startPositionMs else null)
        } else {
            val movie: Movie = runCatching { contentRepository.getMovie(contentId) }.getOrNull() ?: return

            viewModel.resetPlayback()

            streamUrlState.publish(movie.streamUrl)
            contentIdState.publish(movie.id)
            viewModel.isPlayableState.replace(null, StreamUrlRules.isPlayable(movie.streamUrl))
            // The same threshold applies here: 5000 gives null, 5001 is kept.
            viewModel.seekRequestState.publish(if (startPositionMs <= 5000L) null else startPositionMs)

            viewModel.refreshEvents.emit(streamUrlState.getValue())
        }
    }
}

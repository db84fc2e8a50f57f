/*
 * Saves a watch-history entry for the content held by the player view model. For episodes, it also
 * stores a resume position and marks the episode watched once playback has reached its end. invoke
 * returns at once when no active playlist is set. Otherwise it optionally syncs channels, maps the
 * content type string, looks up a poster logo, and then does the history, artwork and resume
 * writes on the IO dispatcher, in that order.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Records watch history for the current content and updates its stored resume position.
 */
class ContentDetailsLoader(
    private val viewModel: PlayerViewModel,
    private val syncRemote: Boolean,
    private val positionMs: Long,
    private val durationMs: Long,
) {

    suspend operator fun invoke() {
        val repo = viewModel.contentRepository
        val metadataRepository = viewModel.metadataRepository
        val contentIdState = viewModel.contentIdState
        val streamUrlState = viewModel.streamUrlState
        val playlistSettings = viewModel.settingsStore.activePlaylist().firstOrNull() ?: return

        if (syncRemote) {
            withContext(Dispatchers.IO) { syncPlaylistChannels(repo, contentIdState.value) }
        }

        // An EPISODE string maps to SERIES, and any name that valueOf rejects, including one in a
        // different case, falls back to LIVE.
        val type = try {
            if (viewModel.contentType.equals("EPISODE", ignoreCase = true)) {
                ContentType.SERIES
            } else {
                ContentType.valueOf(viewModel.contentType)
            }
        } catch (e: Exception) {
            ContentType.LIVE
        }
        var posterLogo: String? = null
        if (type == ContentType.MOVIE) {
            posterLogo = repo.getMovie(contentIdState.value)?.logo
        } else if (type == ContentType.SERIES) {
            val directSeries = repo.getSeries(contentIdState.value)
            posterLogo = directSeries?.logo ?: run {
                // Episodes carry the id of their series, whose logo is used instead
                val meta = metadataRepository.getEpisode(contentIdState.value)
                meta?.seriesId?.let { repo.getSeries(it)?.logo }
            }
        }

        val historyRepository = viewModel.watchHistoryUseCase.repository
        withContext(Dispatchers.IO) {
            // When the content id is blank, the stream URL is used as the history key; the same
            // fallback keys the artwork and the episode lookup below.
            saveWatchHistory(type, historyRepository, positionMs, playlistSettings.id, contentIdState.value.ifBlank { streamUrlState.value }, durationMs, viewModel.titleState.value, posterLogo, streamUrlState.value, viewModel.currentStreamUrl, viewModel.historyExtra)
        }

        if (type == ContentType.MOVIE || type == ContentType.SERIES) {
            withContext(Dispatchers.IO) {
                resolveArtwork(viewModel, contentIdState.value.ifBlank { streamUrlState.value }, posterLogo, positionMs, durationMs, type)
            }
        }

        // Only episodes go on from here: either the content type reads EPISODE or the id has the
        // episode_ prefix.
        if (!viewModel.contentType.equals("EPISODE", ignoreCase = true) && !contentIdState.value.startsWith("episode_")) return

        val value = contentIdState.value.ifBlank { streamUrlState.value }
        val entity = metadataRepository.getEpisode(value)
        val playbackPos = entity?.playbackPosition ?: 0L

        // Near the end (last 5 minutes or 90%) counts as watched; an early stop keeps the earlier saved position
        val resumePosition = when {
            // For example, with a duration of 3,600,000 ms, a position of 3,400,000 leaves 200,000
            // ms, which is within 300,000, so -1 is stored as the watched marker. A zero duration
            // skips this rule.
            durationMs > 0 && (durationMs.minus(positionMs) <= 300_000L || positionMs.toFloat() / durationMs.toFloat() >= 0.9f) -> (-1).toLong()
            // A stop at 10,000 ms keeps a positive stored position, or 0 when none exists.
            positionMs < 15_000L -> if (playbackPos > 0) playbackPos else 0L
            else -> positionMs
        }

        withContext(Dispatchers.IO) { saveResumePosition(repo, value, resumePosition) }

        // Only the -1 marker goes on to mark the episode watched, and any error there is caught so
        // invoke still completes.
        if (resumePosition != (-1).toLong()) return
        try {
            withContext(Dispatchers.IO) { markEpisodeWatched(repo, value) }
        } catch (e: Throwable) {}
    }
}

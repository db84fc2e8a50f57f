package unnamed

import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Playlist
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Turns typed channel digits into a channel selection, and starts loading content for a player
 * based on its content type.
 */
class ChannelNumberInputHandler(
    private val viewModel: ChannelSearchViewModel,
    private val selector: ChannelSelector,
    private val inputState: MutableState<String>,
    private val channelsState: MutableState<List<Channel>>,
    private val resultState: MutableState<String?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleInput(scope)

    /**
     * How long to wait after a key press so further digits can be added before the number is read.
     */
    private val channelNumberTimeoutMs = 1_400L

    suspend fun handleInput(scope: CoroutineScope) {
        if (inputState.value.isBlank()) return
        // inputState is read again after the wait, so digits typed during the delay become part of
        // the number.
        kotlinx.coroutines.delay(channelNumberTimeoutMs)
        val number = inputState.value.toIntOrNull()
        // Input is cleared even when it is not a number, so the next entry starts fresh.
        inputState.value = ""
        number ?: return
        // Match the channel's own number first, then fall back to its position in the list
        val index = channelsState.value
            .indexOfFirst { it.customOrder ?: it.channelNumber.takeIf { value -> value > 0 } == number }
            .takeIf { it >= 0 }
            ?: number.takeIf { it in 1..channelsState.value.size }?.minus(1)
            ?: return
        // Reached only with a valid index: a matching custom order or positive channel number, or
        // else a 1-based position, e.g. 5 in a 10-item list gives index 4.
        selector.select(index)
        // The selected channel's id is published, or null if the list shrank meanwhile.
        resultState.value = channelsState.value.getOrNull(index)?.id
    }

    /**
     * Suspends while the chosen flow is collected; live types load nothing here.
     */
    suspend fun loadChannelContent(scope: CoroutineScope, playerViewModel: PlayerViewModel) {
        when (playerViewModel.contentType) {
            "SERIES", "EPISODE" -> loadEpisode(playerViewModel, playerViewModel.contentId.value)
            // Live content is not loaded here
            "LIVE", "CHANNEL", "CATCHUP" -> Unit
            else -> loadStream(playerViewModel, playerViewModel.contentId.value)
        }
    }

    /**
     * Lookup failures become null; the stream path is used only when there is no series id and the
     * active playlist holds the episode.
     */
    private suspend fun loadEpisode(playerViewModel: PlayerViewModel, id: String) {
        val seriesId = runCatching {
            val episode: EpisodeEntity? = playerViewModel.episodeDao.getById(id)
            episode?.seriesId
        }.getOrNull()
        // Without a known series, look the episode up in the active playlist
        val episodeStream = if (seriesId != null) null else runCatching {
            val playlist: Playlist? = playerViewModel.playlistRepository.activePlaylist().firstOrNull()
            if (playlist == null) null else playerViewModel.repository.findEpisodeInPlaylist(id, playlist.id)
        }.getOrNull()
        if (episodeStream != null) {
            playerViewModel.repository.observeStream(id).collect(PlayerStreamCollector(playerViewModel, 1))
        } else {
            // Falls back to the episode id itself when no series id was found.
            playerViewModel.repository.observeSeries(seriesId ?: id)
                .collect(PlayerStreamCollector(playerViewModel, 2))
        }
    }

    private suspend fun loadStream(playerViewModel: PlayerViewModel, id: String) {
        playerViewModel.repository.observeStream(id).collect(PlayerStreamCollector(playerViewModel, 3))
    }
}

/*
 * Written from its callers LoadEpisodeCoroutine and ChannelNumberSelector: the
 * PlayerViewModel members they read under their own names, handed on to the view model's states
 * (_episodes, _contentId, _streamUrl, _isPlayableUrl, _seekRequest), its repository and playlist
 * source, its channel list and its change events; plus the player screen's remembered-flag setters.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull

val PlayerViewModel.episodesState: MutableStateFlow<List<Episode>> get() = _episodes
val PlayerViewModel.contentIdState: MutableStateFlow<String> get() = _contentId
val PlayerViewModel.streamUrlState: MutableStateFlow<String> get() = _streamUrl
val PlayerViewModel.isPlayableState: MutableStateFlow<Boolean> get() = _isPlayableUrl
val PlayerViewModel.seekRequestState: MutableStateFlow<Long?> get() = _seekRequest
val PlayerViewModel.settingsStore: ActivePlaylistUseCase get() = playlistRepository
val PlayerViewModel.contentRepository: PlayerContentReads get() = PlayerContentReads(repository)

/** The channels switchChannel steps through, the list a typed channel number is matched against. */
val PlayerViewModel.channelList: List<Channel> get() = channelsToChannel

/** Each emitted value (the new stream URL) fires the view model's one-shot stream-change event. */
val PlayerViewModel.refreshEvents: FlowCollector<Any?> get() = FlowCollector { _eventTrigger.emit(Unit) }

fun PlayerViewModel.startEpisode(episode: Episode, position: Long?) = startSeriesEpisode(episode, position)

/** Clears the subtitle state of the outgoing item, as playChannel does before replacing it. */
fun PlayerViewModel.resetPlayback() = resetSubtitles()

/** The repository reads the player's loader makes, by content id. */
class PlayerContentReads(val repository: IptvRepositoryImpl) {
    fun episodesFlow(playlistId: String, seriesId: String): Flow<List<Episode>> = repository.observeEpisodes(playlistId, seriesId)
    suspend fun getSeries(seriesId: String): Series? = repository.getSeriesById(seriesId)
    suspend fun getMovie(movieId: String): Movie? = repository.getMovie(movieId)
}

/** The first value of the flow, null when it ends empty. */
suspend fun <T> FlowReads.firstValue(flow: Flow<T>): T? = flow.firstOrNull()

fun <T> StateFlow<T>.getValue(): T = value
fun <T> MutableStateFlow<T>.publish(newValue: T) { value = newValue }
/** A plain set; the expected value is the null the callers always pass. */
fun <T> MutableStateFlow<T>.replace(@Suppress("UNUSED_PARAMETER") expected: Any?, newValue: T) { value = newValue }

/** The player screen's remembered flags, set by its coroutines. */
fun <T> setControlsVisible(state: MutableState<T>, visible: T) { state.value = visible }
fun <T> setFullscreen(state: MutableState<T>, fullscreen: T) { state.value = fullscreen }

/*
 * Exposes the observed playlist, a flag for whether one exists, and its channels, movies and
 * series as StateFlows. Each list re-subscribes through flatMapLatest whenever the playlist value
 * changes, which cancels the previous source. All flows stay active for 30 seconds after the last
 * collector leaves.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class SeriesDetailViewModel(
    playlistRepository  : PlaylistDataSource,
    private val repository  : IptvRepositoryImpl,
    private val handle: ChannelQueryService,
) : BaseViewModel() {

    /**
     * The value is null until the repository emits, and that null is still passed to channelsOf,
     * observeMovies and observeSeries.
     */
    private val playlist = playlistRepository.observePlaylists()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), null)

    /**
     * Starts at 0 and is exposed read-only through refresh.
     */
    private val refreshKey = MutableStateFlow(0)
    val refresh: StateFlow<Int> = refreshKey.asStateFlow()

    val hasPlaylist: StateFlow<Boolean> = playlist
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), false)

    val channels = playlist
        .flatMapLatest { pl -> handle.channelsOf(pl) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), emptyList())

    val movies = playlist
        .flatMapLatest { pl -> repository.observeMovies(pl) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), emptyList())

    val series = playlist
        .flatMapLatest { pl -> repository.observeSeries(pl) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), emptyList())
}

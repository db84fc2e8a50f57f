/*
 * Holds content screen state in a view model. It exposes the injected query, playlist and genre
 * flows, and turns the observed playlists into a shared StateFlow. The movie list is derived from
 * that playlist state. A startup task launches when the object is built.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.repository.ContentRepository
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ContentStateHolder(
  playlistRepository: PlaylistDataSource,
  searchQueryFlow: EpgProgramQueries,
  selectedPlaylistIdFlow: EpgProgramQueries,
  selectedGenreFlow: EpgProgramQueries,
  val repository: ContentRepository,
) : BaseViewModel() {
  val searchQueryFlow: EpgProgramQueries = searchQueryFlow
  val selectedPlaylistIdFlow: EpgProgramQueries = selectedPlaylistIdFlow
  val selectedGenreFlow: EpgProgramQueries = selectedGenreFlow

  /** The repository under the name WatchHistoryOpenCoroutine reads. */
  val iptvRepository: ContentRepository get() = repository

  /**
   * The initial null separates playlists that have not loaded yet from an empty list. The upstream
   * stays alive for 30 seconds after the last subscriber leaves.
   */
  val playlistsState: StateFlow<Playlist?> =
    playlistRepository.observePlaylists()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), null)

  /**
   * This must be declared after playlistsState, because property initializers run in order and the
   * earlier state must already exist.
   */
  val moviesState: StateFlow<List<Any?>> =
    FlowTransforms.latest(playlistsState, PlaylistStateMapper(1, null, this))
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30_000), emptyList())

  /**
   * The init block runs after both StateFlows are initialized, so the startup task can read them.
   */
  init {
    viewModelScope.launch(block = StartupTask(this, null, 6))
  }
}

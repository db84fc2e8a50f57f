/*
 * Maps a playlist selection to the content flow that the view model shows, with the kind byte
 * choosing among four query shapes. Each branch casts the value, then returns a repository or
 * data-source flow when the input is usable, or an empty or null fallback through SimpleFlow.
 * Branch 0 also refreshes the owner's state. It cancels the running refresh job, raises the
 * loading flag and launches a new ContentBrowseTask. Every branch ends by emitting the chosen flow
 * into the collector.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RefreshPlaylistContent(
  val kind: Byte,
  val owner: ContentBrowseViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
  override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    when (kind.toInt()) {
      0 -> {
        val (playlist, genre) = value as Pair<Playlist?, String?>
        // The old job is cancelled before the new one is stored, so at most one refresh job stays
        // referenced by the owner.
        owner.refreshJob?.cancel()
        owner.loadingState.value = true
        owner.refreshJob = owner.viewModelScope.launch(block = ContentBrowseTask(4, null, owner))
        val flow: Flow<Any?> = if (playlist == null) {
          SimpleFlow(emptyList<Any?>(), 2)
        } else {
          // Both the literal genre "All" and a null genre reach observeItems as null, for example
          // ("All") and (null) give the same query.
          val isAll = genre == "All"
          val source = owner.playlistDataSource
          if (isAll) source.observeItems(playlist.id, null) else source.observeItems(playlist.id, genre)
        }
        collector.emitAll(flow)
      }
      1 -> {
        val playlist = value as Playlist?
        val flow: Flow<Any?> = if (playlist != null) {
          val source = owner.playlistDataSource
          val id = playlist.id
          val repository = source.repository
          // The loader gets the playlist id and is wrapped in a SimpleFlow, which mapFlow then
          // maps through EntryMapper.
          val loader = PlaylistEntriesLoader(repository, id, null, 0)
          repository.mapFlow(SimpleFlow(loader, 5), EntryMapper(29))
        } else {
          SimpleFlow(emptyList<Any?>(), 2)
        }
        collector.emitAll(flow)
      }
      2 -> {
        val playlist = value as Playlist?
        val flow: Flow<Any?> = if (playlist != null) {
          val repository = owner.repository
          val id = playlist.id
          val movies = repository.observeMovies(id)
          val updates = repository.store.updates
          val combiner = MovieCombiner(3, null, 1)
          // Conflated so that only the latest combined state is delivered.
          CombinedFlow(movies, updates, combiner, 0).buffer(-1).flowOn(Dispatchers.IO)
        } else {
          SimpleFlow(emptyList<Any?>(), 2)
        }
        collector.emitAll(flow)
      }
      else -> {
        val (playlist, title) = value as Pair<Playlist?, String?>
        // A null or blank title skips the lookup, and the flow emits a single null.
        val flow: Flow<Any?> = if (playlist != null && title != null && !title.isBlank()) {
          val repository = owner.repository
          val id = playlist.id
          val found = repository.findByTitle(repository.observeMovies(id), title)
          MappedFlow(found, 11)
        } else {
          SimpleFlow(null, 2)
        }
        collector.emitAll(flow)
      }
    }
  }
}

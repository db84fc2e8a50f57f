/*
 * Turns one incoming value into a flow chosen by the kind byte and forwards every element of that
 * flow to the given collector. Each branch casts the value to the shape it expects, then asks the
 * owner's repositories for a live flow. When the input is blank, null or empty, it uses a
 * SimpleFlow fallback instead. Only branch 0 changes shared state, clearing the owner's trailer
 * flag before every search.
 */
package unnamed

import androidx.compose.ui.node.Owner

import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MovieSearchFlow(
  val kind: Byte,
  val owner: Owner,
) {
  /**
   * Kind values 0 to 4 select their own branch, and any other value falls through to the last
   * branch.
   */
  suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    when (kind.toInt()) {
      0 -> {
        // The value must be a String here, or the cast throws ClassCastException.
        val query = value as String
        // The trailer flag is reset on every call, including blank queries that never reach the
        // database.
        owner.trailerState.value = false
        // A whitespace-only query such as "  " counts as blank and skips the database query
        // entirely.
        val flow: Flow<Any?> = if (!query.isBlank()) {
          val repository = owner.repository
          val movies = RoomFlows.createFlow(repository.movieDao.database, false, arrayOf("movies"), MovieQuery(query, 18))
          RepositoryMappedFlow(movies, repository, query, 4)
        } else {
          SimpleFlow(null, 2)
        }
        val mapper = MovieSearchMapper(1, null, owner)
        FlowGuards.ensureActive(collector)
        // Each upstream value goes through the mapper before reaching the collector.
        flow.collect(MappingCollector(collector, mapper, 6))
      }
      1 -> {
        val query = value as String
        val flow: Flow<Any?> = if (!query.isBlank()) {
          val channels = owner.repository.observeChannelsWithEpg(query)
          val tagged = QueryFlow(channels, query, 6)
          val start = QueryStartAction(query, null, 1)
          StartWithFlow(start, tagged)
        } else {
          // A blank query still emits the query paired with an empty list, so downstream keeps
          // receiving the query text.
          SimpleFlow(Pair(query, emptyList<Any?>()), 2)
        }
        collector.emitAll(flow)
      }
      2 -> {
        // A null playlist, a null category or a blank category all give a single empty list.
        val (playlist, category) = value as Pair<Playlist?, String?>
        val flow: Flow<Any?> = if (playlist != null && category != null && !category.isBlank()) {
          owner.repository.observeSeriesCategory(playlist.id, category)
        } else {
          SimpleFlow(emptyList<Any?>(), 2)
        }
        collector.emitAll(flow)
      }
      3 -> {
        val (playlist, category) = value as Pair<Playlist?, String>
        val flow: Flow<Any?> = if (playlist != null && !category.isBlank()) {
          // A missing playlist or a blank category reads as not a favorite, so the flow emits
          // false.
          owner.favoritesRepository.observeFavorite(playlist.id, category, FavoriteType.MOVIE)
        } else {
          SimpleFlow(false, 2)
        }
        collector.emitAll(flow)
      }
      4 -> {
        val (key, items) = value as Pair<String?, List<*>>
        // This branch and the last one build the same lookup, but only this one prepends an
        // initial emission through StartWithFlow.
        val flow: Flow<Any?> = if (key != null && !items.isEmpty()) {
          val repository = owner.repository
          // The lookup is rebuilt from the data source's update stream, using the captured key and
          // item list.
          val latest = FlowTransforms.latest(repository.dataSource.updates, ItemsLookup(null, repository, key, items, 0))
          val wrapped = WrappedFlow(latest, 6)
          val start = InitialEmission(2, null, 17)
          StartWithFlow(start, wrapped)
        } else {
          SimpleFlow(null, 2)
        }
        collector.emitAll(flow)
      }
      else -> {
        val (key, items) = value as Pair<String?, List<*>>
        val flow: Flow<Any?> = if (key != null && !items.isEmpty()) {
          val repository = owner.repository
          val latest = FlowTransforms.latest(repository.dataSource.updates, ItemsLookup(null, repository, key, items, 0))
          WrappedFlow(latest, 6)
        } else {
          SimpleFlow(null, 2)
        }
        collector.emitAll(flow)
      }
    }
  }
}

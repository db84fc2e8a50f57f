/*
 * Turns one input into a flow of favorites or related records, chosen by kind. The three
 * favorites-query kinds build an IN query over the given playlist ids and run it through is3.r.
 * They put a FavoritesStartAction in front of it via TransformingFlow, then map the rows and tag
 * them with repository.withContentType. The other kinds pass their input to the favorites source,
 * to batched card lookups, or to a watched-marks query. Every branch forwards values with emitAll,
 * so invoke returns only when the chosen flow completes.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// One flow-switching body per kind: 0 channels, 1 movies, 2 series, 3 favorites source,
// 4 movie cards, 5 series cards, anything else watched marks.
class FavoritesFlow(
    val kind: Byte,
    val repository: IptvRepositoryImpl,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        input: Any?,
    ) {
        when (kind) {
            (0).toByte() -> {
                // A set keeps playlist ids unique; input of any other type throws a
                // ClassCastException here.
                val playlistIds = input as Set<*>
                val dao = repository.channelDao
                val ids = playlistIds.toList()
                val builder = StringBuilder()
                builder.append("SELECT * FROM channels WHERE playlistId IN (")
                // a63.d gets the id count in the middle of the clause, so the IN list it writes is
                // sized to ids, the same list later handed to ListQueryBlock.
                a63.d(ids.size, builder)
                val sql =
                    builder
                        .append(") AND isFavorite = 1 ORDER BY COALESCE(customOrder, 2147483647) ASC, channelNumber ASC, name ASC")
                        .toString()
                val favorites = is3.r(dao.db, false, arrayOf("channels"), ListQueryBlock(sql, ids, 0))
                // Through TransformingFlow's kind 0, the start action finishes before any query
                // row is collected.
                val started = TransformingFlow(FavoritesStartAction(0, null, repository), favorites)
                collector.emitAll(
                    repository.withContentType(MappedFlow(started, 3), ContentType.CHANNELS),
                )
            }

            (1).toByte() -> {
                val playlistIds = input as Set<*>
                val dao = repository.movieDao
                val ids = playlistIds.toList()
                val builder = StringBuilder()
                builder.append("SELECT * FROM movies WHERE playlistId IN (")
                a63.d(ids.size, builder)
                val sql = builder.append(") AND isFavorite = 1 ORDER BY name ASC").toString()
                val favorites = is3.r(dao.db, false, arrayOf("movies"), ListQueryBlock(sql, ids, 6))
                val started = TransformingFlow(FavoritesStartAction(1, null, repository), favorites)
                collector.emitAll(
                    repository.withContentType(RepositoryMappedFlow(started, repository, 0), ContentType.MOVIES),
                )
            }

            (2).toByte() -> {
                val playlistIds = input as Set<*>
                val dao = repository.seriesDao
                val ids = playlistIds.toList()
                val builder = StringBuilder()
                builder.append("SELECT * FROM series WHERE playlistId IN (")
                a63.d(ids.size, builder)
                val sql = builder.append(") AND isFavorite = 1 ORDER BY name ASC").toString()
                val favorites = is3.r(dao.db, false, arrayOf("series"), ListQueryBlock(sql, ids, 12))
                val started = TransformingFlow(FavoritesStartAction(2, null, repository), favorites)
                collector.emitAll(
                    repository.withContentType(RepositoryMappedFlow(started, repository, 1), ContentType.SERIES),
                )
            }

            (3).toByte() -> {
                // Values come from favoritesSource.updates, combined by fu1.a with a
                // FavoritesTransform holding these playlist ids.
                val playlistIds = input as Set<*>
                collector.emitAll(
                    fu1.a(
                        repository.favoritesSource.updates,
                        FavoritesTransform(null, repository, playlistIds, 7),
                    ),
                )
            }

            (4).toByte() -> {
                // Kinds 4 and 5 expect a list of String ids and hand it, with the matching DAO
                // card query, to mapInBatches.
                val ids = input as List<String>
                collector.emitAll(
                    IptvRepositoryImpl.mapInBatches(ids, repository.movieDao::getMovieCardsByIdsFlow),
                )
            }

            (5).toByte() -> {
                val ids = input as List<String>
                collector.emitAll(
                    IptvRepositoryImpl.mapInBatches(ids, repository.seriesDao::getSeriesCardsByIdsFlow),
                )
            }

            else -> {
                // Every kind other than 0 to 5 lands here, for example 9, and expects a String
                // key.
                val key = input as String
                val dao = repository.watchedMarkDao
                val marks = is3.r(dao.db, false, arrayOf("watched_marks"), KeyQueryBlock(key, 15))
                collector.emitAll(
                    object : Flow<Any?> {
                        override suspend fun collect(collector: FlowCollector<Any?>) {
                            marks.collect(MappingCollector(collector, 6))
                        }
                    },
                )
            }
        }
    }
}

/*
 * Extensions on a flow collector that each build one flow for a repository query and hand it, with
 * the collector, to awaitFlow. Several choose between two sources: a step runner over given input
 * or a Room query, a cached series state or a fresh fetch, one Room query or a CombinedFlow of one
 * query per id. The Room flows come from RoomQueryHelper.createFlow with the relevant DAO's
 * database, table names and a query block. queryFavorites assembles its SQL text itself and passes
 * it to a raw query block.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.queryMoviesInPlaylists(
    repository: IptvRepositoryImpl,
    arg: String,
    input: List<String>,
) {
    // Non-empty input is run directly and no database query is built; only an empty list falls
    // through to the Room flow over the movies table, wrapped in ContentFlow.
    val flow =
        if (input.isNotEmpty()) {
            CoroutineStepRunner(input, 2)
        } else {
            ContentFlow(
                RoomQueryHelper.createFlow(
                    repository.movieDao.db,
                    false,
                    arrayOf("movies"),
                    MovieQueries(arg, 22),
                ),
                repository,
                arg,
                3,
            )
        }
    awaitFlow(this, flow)
}

internal suspend fun FlowCollector<Any?>.queryMovieCatalog(
    repository: IptvRepositoryImpl,
    arg: String,
    input: ContentPair,
) {
    // The cast checks only that input.first is a Set at runtime; its element type is unchecked, so
    // a non-String element fails only when it is read later.
    @Suppress("UNCHECKED_CAST")
    val keys = input.first as Set<String>
    val refresh =
        SetKeyRefreshJob(
            0,
            null,
            repository,
            arg,
            keys,
        )
    awaitFlow(this, CoroutineStepRunner(refresh, 5))
}

internal suspend fun FlowCollector<Any?>.querySeriesCatalog(
    repository: IptvRepositoryImpl,
    arg: String,
    input: ContentPair,
) {
    @Suppress("UNCHECKED_CAST")
    val keys = input.first as Set<String>
    // The same as queryMovieCatalog, except that the first SetKeyRefreshJob argument is 1 instead
    // of 0.
    val refresh =
        SetKeyRefreshJob(
            1,
            null,
            repository,
            arg,
            keys,
        )
    awaitFlow(this, CoroutineStepRunner(refresh, 5))
}

internal suspend fun FlowCollector<Any?>.findSeriesInCatalog(
    repository: IptvRepositoryImpl,
    arg: String,
    input: Map<String, *>,
) {
    // Reuse an already cached series state that contains the requested id
    val match =
        repository.cachedSeries.values.firstOrNull { entry ->
            (entry.value as SeriesListState).items.any { (it as Series).id == arg }
        }
    // A cached match takes precedence, and the first matching entry in cachedSeries iteration
    // order is used; only when no cached list holds the id is FetchAndEmitCoroutine run.
    val flow =
        if (match != null) {
            FlowOperator(match, arg, 9)
        } else {
            CoroutineStepRunner(
                FetchAndEmitCoroutine(repository, arg, null),
                5,
            )
        }
    awaitFlow(this, flow)
}

internal suspend fun FlowCollector<Any?>.queryWatchHistory(
    repository: IptvRepositoryImpl,
    arg: String,
    input: String,
) {
    awaitFlow(
        this,
        RoomQueryHelper.createFlow(
            repository.watchHistoryDao.db,
            false,
            arrayOf("watch_history"),
            QueryBlock(arg, input, 20),
        ),
    )
}

internal suspend fun FlowCollector<Any?>.queryMoviesByIds(
    repository: IptvRepositoryImpl,
    arg: String,
    input: Set<String>,
) {
    // With an empty input, ids comes from singleKey(arg) alone. When ids has exactly one element,
    // the single query is built for arg itself; otherwise each id gets its own query and the
    // results are merged by CombinedFlow.
    val ids = if (input.isNotEmpty()) addKey(input, arg) else singleKey(arg)
    val flow =
        if (ids.size == 1) {
            RoomQueryHelper.createFlow(
                repository.movieDao.db,
                false,
                arrayOf("movies", "content_metadata"),
                MovieQueries(arg, 16),
            )
        } else {
            CombinedFlow(
                ids
                    .map { id ->
                        RoomQueryHelper.createFlow(
                            repository.movieDao.db,
                            false,
                            arrayOf("movies", "content_metadata"),
                            MovieQueries(id, 16),
                        )
                    }.toTypedArray(),
                1,
            )
        }
    awaitFlow(this, flow)
}

internal suspend fun FlowCollector<Any?>.querySeriesByIds(
    repository: IptvRepositoryImpl,
    arg: String,
    input: Set<String>,
) {
    val ids = if (input.isNotEmpty()) addKey(input, arg) else singleKey(arg)
    // The series counterpart of queryMoviesByIds: the same single-or-combined choice, but with
    // seriesDao, IdWriteBlock and a different CombinedFlow argument.
    val flow =
        if (ids.size == 1) {
            RoomQueryHelper.createFlow(repository.seriesDao.db, false, arrayOf("series", "content_metadata"), IdWriteBlock(arg, 19))
        } else {
            CombinedFlow(
                ids
                    .map { id ->
                        RoomQueryHelper.createFlow(repository.seriesDao.db, false, arrayOf("series", "content_metadata"), IdWriteBlock(id, 19))
                    }.toTypedArray(),
                4,
            )
        }
    awaitFlow(this, flow)
}

internal suspend fun FlowCollector<Any?>.queryFavorites(
    repository: IptvRepositoryImpl,
    arg: Set<String>,
    input: String,
) {
    // The set is copied to a list so that the ids keep one fixed order while they are bound to the
    // IN placeholders.
    val list = arg.toList()
    val dispatcher = repository.epgCache
    val builder = StringBuilder()
    builder.append("SELECT * FROM favorites WHERE playlistId IN (")
    val size = list.size
    appendPlaceholders(size, builder)
    // The finished text reads "SELECT * FROM favorites WHERE playlistId IN (…) AND profileId = ?
    // ORDER BY addedAt DESC". size goes to both appendPlaceholders and RawFavoritesQuery, so the
    // number of placeholders and the number of bound ids come from the same count.
    val query = builder.append(") AND profileId = ").append("?").append(" ORDER BY addedAt DESC").toString()
    awaitFlow(
        this,
        RoomQueryHelper.createFlow(
            dispatcher.db,
            false,
            arrayOf("favorites"),
            RawFavoritesQuery(query, list, size, input, 1),
        ),
    )
}

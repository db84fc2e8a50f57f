/*
 * Produces search results for movies when mode is 0 and for series otherwise, then emits them
 * together with results for the saved ids. Each id gets a query lookup paired with an optional
 * term lookup, and the first non-null value of the pair wins. All ids are then joined into one
 * flow. Every emission is a two-element list holding the search part followed by the saved part.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * 依搜尋詞查詢每個 id 的影片（mode 0）或劇集（其他），
 * 再與已保存 id 的查詢結果合併後送出。
 */
class MediaSearchFlow(
    private val ids: Set<String>,
    private val repository: IptvRepositoryImpl,
    private val query: String,
    private val term: String,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Set<String>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        savedIds: Set<String>,
    ) {
        if (mode == 0) {
            val movieDao = repository.movieDao
            // One flow is built per id, in the set's iteration order, which is also the order of
            // values in the combined list.
            val movieFlows = ids.map { id ->
                val primary =
                    is3.r(
                        movieDao.db,
                        false,
                        arrayOf("movies"),
                        MediaQueryCallable(id, IptvRepositoryImpl.escapeLike(query), 6),
                    )
                // 搜尋詞 >= 3 字時才加查第二路，否則以空清單代替。
                val fallback =
                    if (term.length >= 3) {
                        is3.r(
                            movieDao.db,
                            false,
                            arrayOf("movies"),
                            MediaQueryCallable(id, term, 7),
                        )
                    } else {
                        // The placeholder must emit once, because the combine below waits for a
                        // first value from both sides.
                        flowOf(emptyList<Any?>())
                    }
                // The term result is used only when the query result is null.
                primary.combine(fallback) { m1, m2 -> m1 ?: m2 }
            }
            val combinedMovies =
                if (movieFlows.size == 1) {
                    // A single id yields its value directly rather than a one-element list, so the
                    // search part changes shape with ids.size.
                    movieFlows.single()
                } else {
                    // Any per-id update re-emits the latest values of all ids.
                    combine(movieFlows) { it.toList() }
                }
            // Saved ids are fetched in batches and then filtered against the searched ids. When
            // there are none, an immediate empty list stands in so the final combine can still
            // emit.
            val savedMovies =
                if (savedIds.isNotEmpty()) {
                    IptvRepositoryImpl
                        .mapInBatches(
                            savedIds.toList(),
                            repository.movieDao::getMoviesByIdsFlow,
                        )
                        .map { movies -> movies.filterUnseenItems(ids) }
                } else {
                    flowOf(emptyList())
                }
            // emitAll keeps this call suspended while the combined flow is being collected.
            collector.emitAll(
                combine(combinedMovies, savedMovies) { a, b -> listOf(a, b) },
            )
        } else {
            // Mirrors the movie branch against the series tables, with its own query kind numbers.
            val seriesDao = repository.seriesDao
            val seriesFlows = ids.map { id ->
                val primary =
                    is3.r(
                        seriesDao.db,
                        false,
                        arrayOf("series"),
                        MediaQueryCallable(id, IptvRepositoryImpl.escapeLike(query), 13),
                    )
                val fallback =
                    if (term.length >= 3) {
                        is3.r(
                            seriesDao.db,
                            false,
                            arrayOf("series"),
                            MediaQueryCallable(id, term, 12),
                        )
                    } else {
                        flowOf(emptyList<Any?>())
                    }
                primary.combine(fallback) { s1, s2 -> s1 ?: s2 }
            }
            val combinedSeries =
                if (seriesFlows.size == 1) {
                    seriesFlows.single()
                } else {
                    combine(seriesFlows) { it.toList() }
                }
            val savedSeries =
                if (savedIds.isNotEmpty()) {
                    IptvRepositoryImpl
                        .mapInBatches(
                            savedIds.toList(),
                            repository.seriesDao::getSeriesByIdsFlow,
                        )
                        .map { series -> series.filterUnseenItems(ids) }
                } else {
                    flowOf(emptyList())
                }
            collector.emitAll(
                combine(combinedSeries, savedSeries) { a, b -> listOf(a, b) },
            )
        }
    }
}

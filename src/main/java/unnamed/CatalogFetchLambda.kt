/*
 * Loads a playlist's catalog and returns entities keyed by global id, with each entity's category
 * ids attached; variant 0 takes the series path (SeriesEntity, XtreamSeriesDto) and any other
 * value takes the movie path. It fetches categories with retries, chooses a mapper, then streams
 * the whole catalog through collectors that fill the shared results and categoryIdAccumulator
 * maps. If the stream throws, both maps are cleared and the catalog is fetched category by
 * category in parallel, passing each item through the same merge collector. Finally, the
 * accumulated ids are joined into each entity.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class CatalogFetchLambda(
    private val repository: IptvRepositoryImpl,
    private val mutex: MutexHolder,
    private val username: String,
    private val password: String,
    private val serverUrl: String,
    private val playlistKey: String,
    private val playlistId: String,
    private val variant: Byte
) {
    /**
     * Any failure except cancellation ends in an empty map, while cancellation is rethrown at
     * every level so coroutine cancellation still propagates.
     */
    suspend operator fun invoke(): Map<String, Any> {
        return try {
            // Waits the delay given by the shared RequestPacing instance before the first request
            // is made.
            delay(RequestPacing.instance.nextDelay())
            val categoriesEndpoint = CategoryRequest(
                repository, username, password, serverUrl, null,
                if (variant == 0.toByte()) 3.toByte() else 5.toByte()
            )
            // A failed category request (other than cancellation) continues without categories.
            val categoryPayload = try {
                repository.retryWithBackoff(attempts = 3, block = categoriesEndpoint)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val categoryMap = XtreamMapper.mapCategoriesToMap(
                XtreamMapper.normalizeCategoryList(categoryPayload, repository.accountStore)
            )
            // With no categories there is nothing to look up, so a plain ValueMapper is used;
            // otherwise EntityLookupMapper gets the id-to-category map.
            val collectorHandler = if (categoryMap.isEmpty()) {
                ValueMapper(if (variant == 0.toByte()) 2.toByte() else 3.toByte())
            } else {
                EntityLookupMapper(categoryMap, if (variant == 0.toByte()) 5.toByte() else 6.toByte())
            }
            // Both maps are plain, unsynchronized collections that the collectors write into and
            // the final loop reads.
            val results = mutableMapOf<String, Any>()
            val categoryIdAccumulator = HashMap<String, MutableSet<String>>()
            // The same collector instance serves both the streamed path and the fallback, so both
            // fill results the same way.
            val mergeCollector: (Any?) -> Any? = if (variant == 0.toByte()) {
                PlaybackActionFunction(
                    playlistKey, playlistId, collectorHandler, results, categoryIdAccumulator, 4.toByte()
                )
            } else {
                VodItemCollector(
                    playlistKey, playlistId, password, serverUrl, collectorHandler, results,
                    categoryIdAccumulator, 1.toByte()
                )
            }
            val streamed = try {
                val streamEndpoint = CategoryRequest(
                    repository, username, password, serverUrl, null,
                    if (variant == 0.toByte()) 2.toByte() else 4.toByte()
                )
                if (variant == 0.toByte()) {
                    repository.collectSuspending(
                        streamEndpoint,
                        XtreamSeriesDto::class.java,
                        CategoryCollector(results, categoryIdAccumulator, 1.toByte()),
                        mergeCollector
                    )
                } else {
                    repository.collectSuspending(
                        streamEndpoint,
                        XtreamVodStreamDto::class.java,
                        CategoryCollector(results, categoryIdAccumulator, 2.toByte()),
                        mergeCollector
                    )
                }
                // Reached only when collectSuspending returns without throwing.
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }

            // When the bulk stream fails, reload the catalog category by category.
            if (!streamed) {
                // Drops anything the aborted stream had already added, so the fallback does not
                // mix partial and fresh data.
                results.clear()
                categoryIdAccumulator.clear()
                // The fallback can only cover categories that the category request returned.
                val categoryIds = categoryMap.keys.toList()
                val detailFetcher = StreamDetailsLoader(
                    repository, username, password, serverUrl, null,
                    if (variant == 0.toByte()) 0.toByte() else 1.toByte()
                )
                val fetchTasks = ParallelFetchMerger(
                    categoryIds = categoryIds,
                    mutex = mutex,
                    repository = repository,
                    block = detailFetcher,
                    null
                )
                // Every item returned by the parallel fetch is fed to mergeCollector in turn.
                coroutineScope(fetchTasks).forEach { mergeCollector(it) }
            }

            // Assigning to keys that already exist does not change the map's structure, so
            // updating values inside forEach is allowed.
            results.forEach { (globalId, entity) ->
                val categoryIdsStr = categoryIdAccumulator[globalId]
                    ?.joinToString("\u001f")
                    .orEmpty()

                if (categoryIdsStr.isNotEmpty()) {
                    // The cast depends on variant matching the collector that created the
                    // entities.
                    results[globalId] = if (variant == 0.toByte()) {
                        (entity as SeriesEntity).copy(groupTitles = categoryIdsStr)
                    } else {
                        (entity as MovieEntity).copy(groupTitles = categoryIdsStr)
                    }
                }
            }

            results
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            mutableMapOf()
        }
    }
}

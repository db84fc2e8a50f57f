/*
 * Loads one playlist's live channels from an Xtream-style server and returns them keyed in the
 * order they arrive. Categories are fetched first, with up to three attempts, and become a lookup
 * that LiveStreamCollector uses while the stream list is consumed. LiveStreamReset and
 * LiveStreamCollector both receive the same channelMap and grupos, so what they write is what the
 * final pass reads. That final pass numbers unnumbered channels and attaches joined group titles.
 * Any failure other than cancellation yields an empty map.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamLiveStreamDto
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class LiveChannelSync(
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    private val username: String,
    private val password: String,
    private val serverUrl: String,
    private val categoryId: String?,
) : suspend (CoroutineScope) -> Map<String, ChannelEntity> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, ChannelEntity> {
        val result =
            runCatching {
                // A failed category request is not fatal: the streams are still loaded.
                val categorias =
                    try {
                        repository.withRetry(
                            3,
                            XtreamRequest(repository, playlistId, username, password, null, 1),
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of going on
                        // without categories.
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                val categoryMap =
                    XtreamMapper.mapCategoriesToMap(
                        XtreamMapper.normalizeCategoryList(categorias, repository.json),
                    )
                // An empty category map selects EmptyCategoryLookup, and any other selects
                // CategoryLookup over that map.
                val categoryLookup: (String) -> String? =
                    if (categoryMap.isEmpty()) EmptyCategoryLookup(1) else CategoryLookup(categoryMap, 4)
                // Insertion order is kept, and the numbering pass depends on it: the third channel
                // received is counted as position 3.
                val channelMap = LinkedHashMap<String, ChannelEntity>()
                val grupos = HashMap<String, LinkedHashSet<String>>()
                repository.streamList(
                    XtreamRequest(repository, playlistId, username, password, null, 0),
                    XtreamLiveStreamDto::class.java,
                    LiveStreamReset(channelMap, grupos, 0),
                    LiveStreamCollector(
                        serverUrl,
                        categoryId,
                        username,
                        password,
                        categoryLookup,
                        channelMap,
                        grupos,
                        0,
                    ),
                )
                var index = 0

                // index grows for every entry, including channels that already have a number, so
                // positions always match the map order.
                channelMap.forEach { (key, channel) ->
                    ++index
                    var updated = channel
                    var isUpdated = false

                    // Only a negative channelNumber is replaced. For example, the fifth channel
                    // with -1 becomes 5, while one with 12 keeps 12.
                    if (updated.channelNumber < 0) {
                        updated = updated.copy(channelNumber = index)
                        isUpdated = true
                    }

                    // Group names are joined with the unit separator character.
                    val groupTitle =
                        grupos[key]?.joinToString("\u001f") ?: ""

                    if (groupTitle.isNotEmpty()) {
                        updated = updated.copy(groupTitles = groupTitle)
                        isUpdated = true
                    }

                    if (isUpdated) {
                        // Replacing the value of an existing key does not change an
                        // insertion-ordered LinkedHashMap's structure, so the running forEach is
                        // not disturbed.
                        channelMap[key] = updated
                    }
                }

                channelMap
            }

        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation still propagates, and every other error returns a new empty map rather
            // than a partial one.
            if (error is CancellationException) {
                throw error
            }
            return LinkedHashMap()
        }
        return result.getOrThrow()
    }
}

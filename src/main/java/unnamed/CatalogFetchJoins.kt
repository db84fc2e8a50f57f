/*
 * Joins for the first commit's CatalogFetchLambda (an Xtream account's series or VOD catalogue keyed by id), written
 * from its calls; it is the series/VOD sibling of LiveChannelSync, so its parts follow LiveChannelSyncJoins. Its own
 * parameter names are the decompiler's guesses, shifted as in LiveChannelSync: what it calls username is the API URL,
 * password the user name, serverUrl the password, playlistKey the playlist id and playlistId the base URL.
 * - RequestPacing: the shared delay before the first request (instance.nextDelay); no pacing is set anywhere in the
 *   build, so the delay is 0.
 * - CategoryRequest: one panel request: kind 3 / 5 the series / VOD categories, kind 2 / 4 the whole series / VOD list
 *   read from the raw body, all as JSON (as LiveChannelSyncJoins' XtreamRequest).
 * - EntityLookupMapper: category id to name over the panel's map ("Uncategorized" when unknown, as ValueMapper 2/3).
 * - CategoryCollector: the restart hook: empties the results and the category sets before a list is decoded.
 * - VodItemCollector: one VOD DTO merged (the movie path of PlaybackActionFunction kind 4's series merge).
 * - collectSuspending: decodeJsonArray with CatalogFetchLambda's argument order.
 * - ParallelFetchMerger (class): the category-by-category fallback as a coroutineScope block, handing on to the
 *   build's ParallelFetchMerger function with StreamDetailsLoader (its 6-argument form) as the handler.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope

class RequestPacing {
    fun nextDelay(): Long = 0L

    companion object {
        @JvmField val instance = RequestPacing()
    }
}

class CategoryRequest(
    private val repository: IptvRepositoryImpl,
    private val apiUrl: String,
    private val username: String,
    private val password: String,
    private val categoryId: String?,
    private val kind: Byte,
) : suspend () -> JsonElement? {
    override suspend fun invoke(): JsonElement? = when (kind.toInt()) {
        3 -> repository.xtreamApi.getSeriesCategories(apiUrl, username, password)
        5 -> repository.xtreamApi.getVodCategories(apiUrl, username, password)
        else -> repository.xtreamApi.getCatalogRaw(apiUrl, username, password, if (kind.toInt() == 2) "get_series" else "get_vod_streams", categoryId)
            .use { body -> JsonParser.parseReader(body.charStream()) }
    }
}

class EntityLookupMapper(private val categories: Map<String, String>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (String?) -> String {
    override fun invoke(categoryId: String?): String = categoryId?.let { categories[it] } ?: "Uncategorized"
}

class CategoryCollector(
    private val results: MutableMap<String, Any>,
    private val categoryIds: HashMap<String, MutableSet<String>>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        results.clear()
        categoryIds.clear()
    }
}

/** Maps a VOD DTO (the category translated by lookup) and adds its translated categories, as kind 4 does for series. */
class VodItemCollector(
    private val playlistId: String,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val lookup: Any,
    private val results: MutableMap<String, Any>,
    private val categoryIds: HashMap<String, MutableSet<String>>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? {
        val dto = item as? XtreamVodStreamDto ?: return Unit
        val streamId = dto.streamId ?: return Unit
        val translate = lookup as (Any?) -> Any?
        val entity: MovieEntity = XtreamMapper.mapVodStreamToEntity(
            playlistId, baseUrl, username, password, dto,
            translate(XtreamMapper.primaryCategoryId(dto.categoryId, dto.categoryIds)) as String, "",
        ) ?: return Unit
        val key = streamId.toString()
        results[key] = entity
        for (id in XtreamMapper.allCategoryIds(dto.categoryId, dto.categoryIds)) {
            categoryIds.getOrPut(key) { LinkedHashSet() }.add(translate(id) as String)
        }
        return Unit
    }
}

suspend fun IptvRepositoryImpl.collectSuspending(
    fetch: suspend () -> Any?,
    type: Class<*>,
    onRestart: () -> Unit,
    onItem: (Any?) -> Any?,
) = decodeJsonArray({ onItem(it) }, fetch, type, onRestart)

class ParallelFetchMerger(
    private val categoryIds: List<String>,
    private val mutex: MutexHolder,
    private val repository: IptvRepositoryImpl,
    private val block: StreamDetailsLoader,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        scope.ParallelFetchMerger(categoryIds, mutex, repository) { block(it) }
}

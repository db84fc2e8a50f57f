/*
 * Written from their caller, LiveChannelSync (an Xtream account's live channels keyed in arrival
 * order): the request it retries and streams, the category lookups, and the reset and collector
 * the stream list is consumed with; plus the repository members it reads under the names it uses
 * (json = the repository's Gson, streamList = decodeJsonArray with LiveChannelSync's argument order).
 *
 * The arguments LiveChannelSync hands on are positional: XtreamRequest gets (repository, player_api.php
 * URL, username, password), as the Xtream client's calls take them, and LiveStreamCollector gets
 * (playlist id, base URL, username, password), as XtreamMapper.mapLiveStreamToEntity takes them.
 * LiveChannelSync's own parameter names (playlistId, serverUrl, categoryId) are the decompiler's guesses
 * for those positions: its second argument is the API URL, its fifth the playlist id, its sixth the base URL.
 * The trailing Int/continuation arguments are the compiled shell classes' switch numbers; they select nothing.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamLiveStreamDto
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/** The repository's Gson, under the name LiveChannelSync reads it. */
val IptvRepositoryImpl.json: Gson get() = accountStore

/** Fetches the list, calls onRestart, then hands each decoded element (as type) to onItem. */
suspend fun IptvRepositoryImpl.streamList(
    fetch: suspend () -> Any?,
    type: Class<*>,
    onRestart: () -> Unit,
    onItem: (Any?) -> Unit,
) = decodeJsonArray(onItem, fetch, type, onRestart)

/**
 * One Xtream panel request for the live section: kind 1 the live categories, kind 0 the whole live
 * stream list (read from the raw body), both as JSON.
 */
class XtreamRequest(
    private val repository: IptvRepositoryImpl,
    private val apiUrl: String,
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend () -> JsonElement? {
    override suspend fun invoke(): JsonElement? =
        if (kind == 1) {
            repository.xtreamApi.getLiveCategories(apiUrl, username, password)
        } else {
            repository.xtreamApi.getCatalogRaw(apiUrl, username, password, "get_live_streams", null)
                .use { body -> JsonParser.parseReader(body.charStream()) }
        }
}

/** Category id to name over the panel's category map. */
class CategoryLookup(
    private val categories: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String) -> String? {
    override fun invoke(categoryId: String): String? = categories[categoryId]
}

/** The lookup used when the panel gave no categories: no id has a name. */
class EmptyCategoryLookup(@Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> String? {
    override fun invoke(categoryId: String): String? = null
}

/** Empties the channels and group names collected so far, so a fetched list is consumed from the start. */
class LiveStreamReset(
    private val channelMap: LinkedHashMap<String, ChannelEntity>,
    private val grupos: HashMap<String, LinkedHashSet<String>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        channelMap.clear()
        grupos.clear()
    }
}

/**
 * Takes one decoded XtreamLiveStreamDto: maps it to a channel (XtreamMapper.mapLiveStreamToEntity; the
 * primary category's name as group, "Uncategorized" when it has none; the panel's positive num as
 * channel number, else -1 for LiveChannelSync's numbering pass) kept under its id at its first arrival,
 * and adds the names of all its categories to that id's group names. Entries without a stream id are dropped.
 */
class LiveStreamCollector(
    private val playlistId: String,
    private val baseUrl: String?,
    private val username: String,
    private val password: String,
    private val categoryLookup: (String) -> String?,
    private val channelMap: LinkedHashMap<String, ChannelEntity>,
    private val grupos: HashMap<String, LinkedHashSet<String>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val stream = item as? XtreamLiveStreamDto ?: return
        val primary = XtreamMapper.primaryCategoryId(stream.categoryId, stream.categoryIds)
        val groupTitle = primary?.let(categoryLookup) ?: "Uncategorized"
        val channel = XtreamMapper.mapLiveStreamToEntity(
            playlistId, baseUrl.orEmpty(), username, password, stream, groupTitle, "",
            stream.num?.takeIf { it > 0 } ?: -1,
        ) ?: return
        channelMap.putIfAbsent(channel.id, channel)
        val names = XtreamMapper.allCategoryIds(stream.categoryId, stream.categoryIds).mapNotNull(categoryLookup)
        if (names.isNotEmpty()) grupos.getOrPut(channel.id) { LinkedHashSet() }.addAll(names)
    }
}

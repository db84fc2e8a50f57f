/*
 * Builds the channel flows behind ChannelsViewModel's screens. playlistChannelItems picks a source
 * from its key: custom list rows, favorites or the playlist's channels, each filtered by the
 * search query. After playlistChannelItems resets playlistLoading to false, each source sets it
 * true on every emission and maps on Dispatchers.IO. The createFlow sources re-query whenever
 * their named Room table changes.
 */
package unnamed

import androidx.room.coroutines.createFlow
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * With no playlist this emits the single entry "All" once; otherwise each repository emission goes
 * through channels.
 */
fun ChannelsViewModel.channelsOrAll(list: Playlist?): Flow<List<String>> = if (list != null) 
    contentRepository.getChannelsFor(list.id).map { ch -> channels(ch) } 
else 
    flowOf(listOf("All"))

/**
 * Re-reads the channel lists for the name outside a transaction whenever the channel_lists table
 * changes.
 */
fun ChannelsViewModel.channelsForListName(name: String) = 
    createFlow(channelRepository.database, false, arrayOf("channel_lists")) { connection ->
        channelRepository.readChannelLists(connection, name)
    } 

fun ChannelsViewModel.channelsForPlaylist(playlist: Playlist): Flow<List<Channel>> = contentRepository.getChannelsForPlaylist(playlist.id, null)

// key holds the playlist, the selected category and the search query
fun ChannelsViewModel.playlistChannelItems(key: Triple<Playlist?, String, String>): Flow<List<Channel>> {
    val list = key.first
    val category = key.second
    val query = key.third
    // Reset first so the flag stays false until the chosen flow emits; a null playlist sets it
    // true on its one empty emission.
    playlistLoading.value = false
    
    return when {
        list == null -> flowOf(emptyList<Channel>()).onEach { playlistLoading.value = true }
        // For "custom:42" the list id passed on is "42".
        category.startsWith("custom:") -> customItems(category.removePrefix("custom:"), query, list)
        // "\u0001FAV" is the category key of the favorites entry
        category == "\u0001FAV" -> favoriteItems(list, query)
        else -> paginatedChannels(list, category, query)
    }
}

// key holds the playlist, the channel ids and whether the lookup is switched off
fun ChannelsViewModel.filteredChannels(key: Triple<Playlist?, List<String>, Boolean>): Flow<Map<*, *>> {
    val list = key.first
    val ids = key.second
    val adultMode = key.third
    // If there are no ids or the flag is set, this emits one empty map; otherwise mapLatest
    // cancels a running lookup when a new query arrives.
    return if (ids.isNotEmpty() && !adultMode)
        searchQuery.mapLatest { query -> lookupChannels(list, ids, query) }
    else
        flowOf(emptyMap<Any?, Any?>())
}

private fun ChannelsViewModel.customItems(listId: String, query: String, list: Playlist): Flow<List<Channel>> =
    createFlow(channelRepository.database, false, arrayOf("channel_list_items")) { connection ->
        channelRepository.readListItems(connection, listId)
    }.map { items -> channelsForItems(items, query, list) }
        .onEach { playlistLoading.value = true }
        .flowOn(Dispatchers.IO)

private fun ChannelsViewModel.favoriteItems(list: Playlist, query: String): Flow<List<Channel>> = 
    favoriteRepository.observeFavorites(list.id)
        .map { channels -> filterChannels(channels, query) }
        .onEach { playlistLoading.value = true }
        .flowOn(Dispatchers.IO)

private fun ChannelsViewModel.paginatedChannels(list: Playlist, category: String, query: String): Flow<List<Channel>> {
    // "All" becomes a null category id; any other name passes through unchanged.
    val categoryId = category.takeIf { it != "All" }
    return contentRepository.getChannelsForPlaylist(list.id, categoryId)
        .map { channels -> filterChannels(channels, query) }
        .onEach { playlistLoading.value = true }
        .flowOn(Dispatchers.IO)
}

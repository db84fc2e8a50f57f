/*
 * Written from PlaylistChannelsLambda.kt (its extension functions on ChannelsViewModel), the only
 * caller of these names:
 * - Channel: the domain Channel under the unqualified name the file uses.
 * - ChannelsViewModel: the view model the extensions read; contentRepository is the repository
 *   (ContentRepository), channelRepository the channel_lists DAO, favoriteRepository the channel
 *   queries (FavoritesRepository); playlistLoading and searchQuery are plain state flows; channels,
 *   lookupChannels, channelsForItems and filterChannels are the mapping steps the flows call.
 * - IptvRepositoryImpl.getChannelsFor / getChannelsForPlaylist: the playlist's channels as the
 *   build's getChannels(playlistId, group) observes them (a null group means every group).
 * - ChannelListDao.readChannelLists / readListItems: the channel_lists and channel_list_items reads
 *   of the DAO (ContentDatabaseQuery kinds 18 and 13) on an open Room connection.
 * - ChannelQueryService.observeFavorites: the playlist's favourite channels (FavoritesFlow kind 0).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.repository.ContentRepository
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

typealias Channel = com.obdadex.iptvstream.domain.model.Channel

class ChannelsViewModel(
    val contentRepository: ContentRepository,
    val channelRepository: ChannelListDao,
    val favoriteRepository: FavoritesRepository,
) : ViewModel() {
    /** Set true by the chosen channel source on each emission (playlistChannelItems). */
    val playlistLoading = MutableStateFlow(false)

    /** The text query filteredChannels re-runs its lookup on. */
    val searchQuery = MutableStateFlow("")

    /** The group entries of the playlist's channels: "All" first, then each group title once. */
    fun channels(channels: List<Channel>): List<String> =
        listOf("All") + channels.map { it.groupTitle }.filter { it.isNotBlank() }.distinct()

    /** The playlist's channels with the given ids that match the query, by channel id. */
    suspend fun lookupChannels(list: Playlist?, ids: List<String>, query: String): Map<String, Channel> {
        if (list == null) return emptyMap()
        return filterChannels(contentRepository.getChannelsByIds(ids).filter { it.playlistId == list.id }, query)
            .associateBy { it.id }
    }

    /** A custom list's rows as channels of the playlist, filtered by the query. */
    fun channelsForItems(items: List<ChannelListItemEntity>, query: String, list: Playlist): List<Channel> =
        filterChannels(items.map { ChannelListItemMapper.toModel(it, list.id) }, query)

    /** The channels whose name or group starts with the query (ChannelSearchViewModel's match). */
    fun filterChannels(channels: List<Channel>, query: String): List<Channel> {
        if (query.isBlank()) return channels
        val compact = TitleKeys.normalize(query)
        return channels.filter { ChannelSearchViewModel.matchesChannel(it, query, compact) }
    }
}

/** Every channel of the playlist, following the channels table. */
fun IptvRepositoryImpl.getChannelsFor(playlistId: String): Flow<List<Channel>> = getChannels(playlistId, null as String?)

/** The playlist's channels of one group (every group when categoryId is null). */
fun IptvRepositoryImpl.getChannelsForPlaylist(playlistId: String, categoryId: String?): Flow<List<Channel>> =
    getChannels(playlistId, categoryId)

/** The channel lists of a profile (getChannelListsByProfile), read on an open connection. */
@Suppress("UNCHECKED_CAST")
fun ChannelListDao.readChannelLists(connection: SQLiteConnection, profileId: String): List<ChannelListEntity> =
    ContentDatabaseQuery(profileId, 18.toByte()).invoke(SqlDatabase.of(connection)) as List<ChannelListEntity>

/** The items of one channel list (getChannelListItems), read on an open connection. */
fun ChannelListDao.readListItems(connection: SQLiteConnection, listId: String): List<ChannelListItemEntity> =
    readChannelListItems(connection, listId)

/** The playlist's favourite channels, re-read whenever the channels table changes. */
@Suppress("UNCHECKED_CAST")
fun ChannelQueryService.observeFavorites(playlistId: String): Flow<List<Channel>> =
    flow<Any?> { FavoritesFlow(0.toByte(), repository).invoke(this, setOf(playlistId)) }.map { it as List<Channel> }

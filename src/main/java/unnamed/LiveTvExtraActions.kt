/*
 * Written from its caller LiveTvExtras.java (the Live TV tab's search, favourite, programme-on-air and custom-list
 * parts): the work behind its clicks, kept out of the Java composables because it suspends.
 * Each hands on to the first commit's own members: the search text is ChannelSearchViewModel.categoryState (the
 * debounced free-text query of its channels flow); a favourite tap is ChannelQueryService.addFavorite (which
 * toggles, FavoriteToggleCoroutine) and a row's flag is ChannelQueryService.toggleFavorite (the item's favourite
 * flow); the lists are the active profile's channel_lists rows, read as saveChannelList reads them
 * (getChannelListsByProfile); a list's channels come from ChannelSearchViewModel.loadChannelsForPlaylist; saving
 * runs the first commit's saveChannelList (ChannelListSaver, then the lists' cloud sync).
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.FavoriteType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object LiveTvExtraActions {
    @JvmStatic
    fun search(viewModel: ChannelSearchViewModel, text: String) {
        viewModel.categoryState.value = text
    }

    @JvmStatic
    fun favoriteFlag(viewModel: ChannelSearchViewModel, channel: Channel): Flow<Any?> =
        viewModel.channelQueryService.toggleFavorite(channel.playlistId, channel.id, FavoriteType.LIVE)

    @JvmStatic
    fun toggleFavorite(scope: CoroutineScope, viewModel: ChannelSearchViewModel, channel: Channel) {
        scope.launch { viewModel.channelQueryService.addFavorite(channel.playlistId, channel.id, FavoriteType.LIVE) }
    }

    /** The active profile's lists, ordered by position and name ("" before a profile is chosen, as the sync reads it). */
    private suspend fun readLists(viewModel: ChannelSearchViewModel): List<ChannelListEntity> {
        val profileId = viewModel.profileManager.activeProfileId.first() ?: ""
        return performQuery(viewModel.channelListDao.db, true, false, ProfileChannelQuery(profileId, 16))
    }

    /** The effect that fills the screen's lists when it opens. */
    @JvmStatic
    fun loadLists(viewModel: ChannelSearchViewModel, target: SnapshotStateList<ChannelListEntity>): suspend (CoroutineScope) -> Unit = {
        val lists = readLists(viewModel)
        target.clear()
        target.addAll(lists)
    }

    /** Puts the list's channels into target (the shown list, or the list being edited). */
    @JvmStatic
    fun loadChannels(scope: CoroutineScope, viewModel: ChannelSearchViewModel, list: ChannelListEntity, target: SnapshotStateList<Channel>) {
        scope.launch {
            val channels = viewModel.loadChannelsForPlaylist(list.id)
            target.clear()
            target.addAll(channels)
        }
    }

    /** Saves the list (a new one when id is null), reloads the lists and then calls onSaved; a refused save does neither. */
    @JvmStatic
    fun saveList(scope: CoroutineScope, viewModel: ChannelSearchViewModel, id: String?, name: String, channels: List<Channel>,
            lists: SnapshotStateList<ChannelListEntity>, onSaved: () -> Unit) {
        val chosen = channels.toList()
        scope.launch {
            // The save refuses a list while no profile is active; the refusal ends this launch, not the screen's scope.
            if (runCatching { viewModel.saveChannelList(id, chosen, name) }.isFailure) return@launch
            val stored = readLists(viewModel)
            lists.clear()
            lists.addAll(stored)
            onSaved()
        }
    }
}

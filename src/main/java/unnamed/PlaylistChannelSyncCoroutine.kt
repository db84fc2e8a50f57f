/*
 * Keeps stored playlist data in step with the repository. syncPlaylistSources clears the settings
 * entry keyed by the playlist's URL and username, removes matching cloud sources when sync is on,
 * and then always reloads the playlist. saveChannelList stores a channel list inside one database
 * transaction and then refreshes sources.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.withTransaction
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.UUID

suspend fun IptvRepositoryImpl.syncPlaylistSources(playlistId: String) {
    val playlist = playlistDao.findById(playlistId)
    if (playlist != null) {
        val playlistUrl = playlist.url.orEmpty()
        val playlistUsername = playlist.username.orEmpty()
        // Null fields become empty, so a URL with no username gives a key ending in "|".
        val playlistCacheKey = "$playlistUrl|$playlistUsername"
        runCatching {
            AppGraph.get(appSettings.context).edit { it.remove(stringPreferencesKey(playlistCacheKey)) }
        }
        // Linked cloud sources are only cleaned up while cloud sync is enabled
        if (cacheKeys.uiState.value.loggedIn) {
            // A linked set drops duplicates, so a source found both in the map and by listing is
            // removed only once.
            val sourceIds = linkedSetOf<String>()
            val channelSource = appSettings.loadSourceMap()[playlistId]
            if (channelSource != null) {
                sourceIds += channelSource
            }
            // If listing fails, only the mapped source, if there is one, is removed.
            runCatching { cacheKeys.listSources() }.getOrNull()?.forEach { source ->
                val matchesById = source.id == playlistId
                if (matchesById ||
                    (playlist.url != null && matchesPlaylist(source, playlist.url, playlist.username))
                ) {
                    sourceIds += source.id
                }
            }
            sourceIds.forEach { cloudSourceId ->
                runCatching { cacheKeys.remove(cloudSourceId) }
            }
            runCatching { appSettings.recordDeletedSource(playlistId, sourceIds) }
        }
    }
    // Runs even when no playlist has this id.
    reloadPlaylist(playlistId)
}

suspend fun ChannelSearchViewModel.saveChannelList(
    id: String?,
    cloudSourceIds: List<Channel>,
    source: String?
) {
    // A null or blank id gets a fresh random UUID.
    val resolvedPlaylistId = id?.ifBlank { null } ?: UUID.randomUUID().toString()
    val profileId = profileManager.activeProfileId.first()
    val channelLists: List<ChannelListEntity> =
        performQuery(channelListDao.db, true, false, ProfileChannelQuery(profileId, 16))
    val existing = channelLists.firstOrNull { it.id == resolvedPlaylistId }
    // An existing list keeps its place and a new one goes last, so position is 3 when three lists
    // exist.
    val position = existing?.position ?: channelLists.size
    val preferences = preferencesRepository.preferences().first()
    database.withTransaction(
        ChannelListSaver(
            this,
            resolvedPlaylistId,
            source,
            position,
            profileId,
            cloudSourceIds,
            LocalizedStrings.forLanguage(preferences.language).defaultListName,
            null
        )
    )
    // Refresh failures are ignored because the list is already saved by this point.
    runCatching { repository.refreshSources() }
}

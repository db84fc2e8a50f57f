/*
 * The account's source sync, written from the first commit's parts that nothing ran: the writers of the cloud source map
 * (local playlist id -> cloud source id, WatchNextSyncJob case 7) and of the deleted set (case 8), which
 * AccountSettingsStore.getCloudSourceMap / getDeletedSources read back, and the download of the account's sources
 * (GET /api/sources, CloudAccountManager.fetchSources). A source comes down under its cloud id as the local id (the
 * id syncPlaylistToCloud and syncPlaylistSources match a cloud copy by), through the add-source screen's import
 * (savePlaylist: an M3U URL or an Xtream catalogue, with its guide), behind the same source-count
 * gate as the screen (MainViewModel.hasActivePlaylist: a stored source and no premium session stop it).
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun AccountSettingsStore.saveCloudSourceMap(map: Map<String, String>) {
    AppGraph.get(context).edit(WatchNextSyncJob(map, null, 7) as suspend (MutablePreferences) -> Unit)
}

@Suppress("UNCHECKED_CAST")
suspend fun AccountSettingsStore.saveDeletedSources(ids: Set<String>) {
    AppGraph.get(context).edit(WatchNextSyncJob(ids, null, 8) as suspend (MutablePreferences) -> Unit)
}

/** Records the cloud copy's id of a local source (syncPlaylistToCloud, after the upsert). */
suspend fun AccountSettingsStore.mapCloudSource(playlistId: String, sourceId: String) =
    saveCloudSourceMap(getCloudSourceMap() + (playlistId to sourceId))

/** A source deleted here (syncPlaylistSources): its ids join the deleted set, so it does not come back down. */
suspend fun AccountSettingsStore.recordDeletedSource(playlistId: String, sourceIds: Set<String>) {
    val map = getCloudSourceMap()
    saveDeletedSources(getDeletedSources() + sourceIds + listOfNotNull(playlistId, map[playlistId]))
    saveCloudSourceMap(map - playlistId)
}

/**
 * The account's sources this device lacks (no local source has the cloud id, is mapped to it or matches its URL and
 * username) and has not deleted come down as local sources with the cloud copy's name and provider credentials; the
 * first becomes the active source when none is. Runs with syncOnStart and after a sign-in on the Splash screen.
 */
suspend fun IptvRepositoryImpl.syncCloudSources() = withContext(Dispatchers.IO) {
    if (!cloudAccountManager.uiState.value.loggedIn) return@withContext
    val sources = cloudAccountManager.fetchSources() ?: return@withContext
    val premium = ((context.applicationContext as ObdadexIptvApplication).component() as AppComponent)
        .appSettingsProvider.get() as AppSettings2
    val mapped = appSettings.getCloudSourceMap()
    val deleted = appSettings.getDeletedSources()
    for (source in sources) {
        val local = playlistDao.observeAll().first()
        if (source.id in deleted || local.any { it.id == source.id || mapped[it.id] == source.id ||
                (it.url != null && matchesCloudSource(source, it.url, it.username)) }) continue
        if (local.isNotEmpty() && !premium.isActive.value) break
        val type = if (source.type == "xtream") PlaylistType.XTREAM else PlaylistType.M3U_URL
        runCatching {
            savePlaylist(Playlist(source.id, source.name, type, source.url, source.username, source.password))
            if (playlistDao.getActive() == null) playlistDao.setActive(source.id)
        }
    }
}

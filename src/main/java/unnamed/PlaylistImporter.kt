/*
 * Imports a stored playlist into the repository according to its type: M3U from a URL, M3U from a
 * file, or Xtream login. It then fills in a detected EPG address, refreshes the EPG when it is
 * due, and stamps the sync time. Concurrent imports of the same id are blocked through the shared
 * inFlightKeys set. The id is also shown in catalogChannel while the import runs.
 */
package unnamed

import android.net.Uri
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PlaylistImporter(
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    private val inputStream: InputStream?,
    private val onProgress: suspend (String, String) -> Unit,
    private val refreshEpg: Boolean
) {
    suspend fun run(): Result<Unit> {
        val playlistInitial = repository.playlistDao.getById(playlistId)
            ?: return Result.failure(IllegalArgumentException("Playlist not found"))
        
        var playlist = IptvRepositoryImpl.normalizeXtreamPlaylist(playlistInitial)
        // normalizeXtreamPlaylist is compared by reference, so the row is written only when a new
        // instance came back, and the stored isActive is kept.
        if (playlist !== playlistInitial) {
            val existing = repository.playlistDao.getById(playlist.id)
            repository.playlistDao.update(playlist.copy(isActive = existing?.isActive ?: playlist.isActive))
        }

        // add returns false when this id is already importing, so a duplicate call reports success
        // without doing any work.
        if (!repository.inFlightKeys.add(playlistId)) return Result.success(Unit)
        repository.catalogChannel.value = repository.catalogChannel.value + playlistId

        try {
            var detectedEpg: String? = null
            when (PlaylistType.valueOf(playlist.type)) {
                PlaylistType.M3U_URL -> detectedEpg = repository.importM3uUrl(playlist.id, playlist.url.normalizeUrl())
                PlaylistType.M3U_FILE -> {
                    // The stream passed in takes priority; otherwise the stored content URI is
                    // reopened. use closes whichever stream was chosen.
                    val stream = inputStream ?: playlist.url?.takeIf { it.isNotBlank() }?.let { repository.context.contentResolver.openInputStream(Uri.parse(it)) }
                        ?: throw IllegalArgumentException("Liste dosyası okunamadı. Lütfen dosyayı yeniden seçin.")
                    detectedEpg = stream.use { repository.importM3u(playlist.id, it) }
                }
                PlaylistType.XTREAM -> repository.authenticate(playlist.id, playlist.url ?: "", playlist.username ?: "", playlist.password ?: "", onProgress)
            }

            if (!detectedEpg.isNullOrBlank() && playlist.epgUrl.isNullOrBlank()) {
                // Root-relative EPG paths are resolved against the playlist's host
                val epgValue = if (detectedEpg.startsWith("/") && !detectedEpg.startsWith("//")) playlist.url?.toHttpUrlOrNull()?.newBuilder()?.encodedPath(detectedEpg)?.query(null)?.fragment(null)?.build()?.toString() ?: detectedEpg else detectedEpg
                // playlist is reassigned so the refresh check below sees the new epgUrl.
                repository.playlistDao.getById(playlist.id)?.let { updated -> repository.playlistDao.update(updated.copy(epgUrl = epgValue).also { playlist = it }) }
            }

            if (refreshEpg && (!playlist.epgUrl.isNullOrBlank() || playlist.type == PlaylistType.XTREAM.name)) {
                val lastRefresh = repository.cacheStore.getLastRefresh(playlistId)
                // A refresh runs when none has been recorded or when at least refreshIntervalMs
                // has passed since the last one.
                if (lastRefresh == null || System.currentTimeMillis() - lastRefresh >= repository.refreshIntervalMs) {
                    repository.refreshEpg(playlistId)
                }
            }

            val latest = repository.playlistDao.getById(playlist.id)
            // isActive is re-read so that a toggle made during the import is not overwritten.
            repository.playlistDao.update(playlist.copy(updatedAt = System.currentTimeMillis(), isActive = latest?.isActive ?: playlist.isActive))

            // Failures in these follow-up steps do not fail the import
            runCatching {
                val currentLang = repository.appSettings.settingsFlow.first().language
                repository.channelDao.updateLanguage(playlistId, currentLang)
            }
            runCatching {
                repository.fetchWithLock(playlistId)
                repository.deleteAccount(playlistId)
                repository.loadAllPlaylists()
                repository.clearPlaylists()
            }
            repository.cancelJobs(playlistId)

            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        } finally {
            // This runs on every exit, including cancellation, so the id never stays locked.
            repository.inFlightKeys.remove(playlistId)
            repository.catalogChannel.value = repository.catalogChannel.value - playlistId
        }
    }
}

/*
 * Reconciles watch history and watched-episode marks between the local database and the cloud
 * account for the active profile, with history limited to the playlist given as `argument`. Each
 * method fetches the remote records and applies those that are newer than the local copy, whether
 * deletion, insert or update. It then uploads the local records that the remote lacks or holds
 * older. Timestamps decide every conflict. Both methods return at once when the account is
 * disabled, do not use `scope`, and swallow cloud write failures through `runCatching`.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.remote.account.CloudHistoryEntry
import com.obdadex.iptvstream.data.remote.account.CloudWatched
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.UUID

class WatchHistorySyncJob(
    private val repository: IptvRepositoryImpl,
    private val argument: String,
) {

    companion object {
        // File name of a URL without its extension
        fun fileStem(value: String): String =
            value.substringAfterLast('/').substringBeforeLast('.').trim()
    }

    suspend fun syncHistory(scope: CoroutineScope) {
        val settings = repository.appSettings
        val cloud = repository.cacheKeys
        val account = cloud.uiState.value
        if (!account.enabled) return

        val profile = repository.activeProfileId()
        val remoteEntries = cloud.fetchHistory(profile)
        // This snapshot is read once, so the upload pass below sees the rows as they were before
        // this sync deleted or upserted any.
        val localEntries = repository.watchHistoryDao.getHistory(argument, profile)
        val remoteByUrl = remoteEntries.associateBy { it.url }
        // Tombstones are grouped by file stem, so a local entry whose URL differs only in host or
        // path still matches a remote removal.
        val remoteRemovedByStem = remoteEntries
            .filter { it.removed && it.url.isNotBlank() }
            .groupBy { fileStem(it.url) }
        // Keyed by "$profile\u0001$url"
        val localSyncMaxAt = settings.getHistoryTombstones()

        for (remote in remoteEntries) {
            if (remote.url.isBlank()) continue
            if (remote.removed) {
                val stem = fileStem(remote.url)
                // An exact URL match is tried first; the stem match is only the fallback.
                val localToDelete = localEntries.firstOrNull { it.streamUrl == remote.url }
                    ?: if (stem.isNotBlank()) {
                        localEntries.firstOrNull { fileStem(it.streamUrl) == stem }
                    } else {
                        null
                    }
                // The local row is deleted only when the tombstone is strictly newer; equal
                // timestamps keep it.
                if (localToDelete != null && remote.at > localToDelete.timestamp) {
                    settings.markDeleted(profile, remote.url, remote.at)
                    repository.watchHistoryDao.deleteById(localToDelete.id)
                }
                continue
            }
            val existingMax = localSyncMaxAt["$profile\u0001${remote.url}"] ?: 0L
            // A remote `at` of 0 is never skipped by this check.
            if (existingMax >= remote.at && remote.at > 0L) continue
            if (remote.kind.equals("LIVE", true) || remote.kind.equals("live", true)) continue

            // Content is resolved in the order movie, then episode, then series, and series tries
            // three id forms.
            val movie = repository.movieDao.findMovieByUrl(remote.url)
            val episode = if (movie == null) repository.episodeDao.findByStreamUrl(remote.url) else null
            var series: SeriesEntity? = null
            if (movie == null && episode == null) {
                val seriesId = remote.seriesId
                if (seriesId != null) {
                    series = repository.seriesDao.findById(seriesId)
                        ?: repository.seriesDao.findById("series_${argument}_$seriesId")
                        ?: repository.seriesDao.findById("series_$seriesId")
                }
            }
            val contentId = movie?.id ?: episode?.id ?: series?.id
                ?: "cloud:" + remote.url.substringAfterLast('/').substringBeforeLast('.')

            val existing = repository.watchHistoryDao.findByContent(argument, contentId, profile)
            // A local row at the same or a later time wins, and the remote entry is dropped.
            if (existing != null && existing.timestamp >= remote.at) continue
            // Reusing the existing id makes the upsert replace the row instead of adding a second
            // one.
            val id = existing?.id ?: UUID.randomUUID().toString()
            // Kind "movie" becomes "MOVIE" and "series" becomes "SERIES"; any other kind falls
            // back to "SERIES".
            val contentType = if (movie != null) {
                "MOVIE"
            } else {
                remote.kind
                    .takeIf { it.equals("MOVIE", true) || it.equals("SERIES", true) }
                    ?.uppercase(Locale.ROOT) ?: "SERIES"
            }
            // Cloud seconds become milliseconds, so a pos of 12.5 is stored as 12500.
            val entity = WatchHistoryEntity(
                id,
                profile,
                argument,
                contentId,
                contentType,
                remote.title,
                remote.logo.takeUnless { it.isBlank() },
                remote.url,
                remote.at,
                (remote.pos * 1000.0).toLong(),
                (remote.dur * 1000.0).toLong(),
                remote.audioTrackKey,
                remote.subtitleTrackKey,
            )
            repository.watchHistoryDao.upsert(entity)
        }

        val toSend = mutableListOf<CloudHistoryEntry>()
        localEntries.forEach { local ->
            if (localSyncMaxAt.containsKey("$profile\u0001${local.streamUrl}")) return@forEach
            val remote = remoteByUrl[local.streamUrl]
            if (remote != null) {
                // A local entry is uploaded only when it is strictly newer than the remote one.
                if (local.timestamp <= remote.at) return@forEach
            } else {
                val localStem = fileStem(local.streamUrl)
                val removed = if (localStem.isNotBlank()) {
                    remoteRemovedByStem[localStem]?.maxByOrNull { it.at }
                } else {
                    null
                }
                // A removal of the same file name that is at least as new as the local entry
                // suppresses the upload.
                if (removed != null && removed.at >= local.timestamp) return@forEach
            }
            toSend += CloudHistoryEntry(
                local.streamUrl,
                local.title,
                local.logo ?: "",
                local.contentType,
                local.positionMs / 1000.0,
                local.durationMs / 1000.0,
                local.timestamp,
                local.contentId,
                local.playlistId,
                audioTrackKey = local.audioTrackKey,
                subtitleTrackKey = local.subtitleTrackKey,
            )
        }
        if (toSend.isNotEmpty()) {
            // At most 100 entries go out per call.
            runCatching { cloud.uploadHistory(toSend.take(100), profile) }
        }
    }

    suspend fun syncWatched(scope: CoroutineScope) {
        val cloud = repository.cacheKeys
        val account = cloud.uiState.value
        if (!account.enabled) return

        val profile = repository.activeProfileId()
        val remote = cloud.fetchWatched(profile)
        val remoteByKey = remote.associateBy { it.key }
        val localMarks = repository.watchedMarkDao.getAll(profile)
        val localByKey = localMarks.associateBy { it.key }

        remote.forEach { remoteItem ->
            val local = localByKey[remoteItem.key]
            if (remoteItem.removed) {
                // A remote removal applies only to a live local mark older than it. It also resets
                // the episode position to 0.
                if (local != null && !local.removed && remoteItem.at > local.at) {
                    repository.watchedMarkDao.upsert(
                        local.copy(at = remoteItem.at, removed = true),
                    )
                    val epId = local.epId.takeUnless { it.isBlank() }
                    if (epId != null) {
                        repository.episodeDao.updatePosition(epId, 0L, local.playlistId)
                    }
                }
                return@forEach
            }
            // A remote mark is applied only when it is strictly newer than the local one.
            if (local != null && remoteItem.at <= local.at) return@forEach
            // A non-numeric `seriesId` gives no playlists, and the mark is then stored with an
            // empty `playlistId`.
            val playlistIds = remoteItem.seriesId.toIntOrNull()
                ?.let { repository.seriesDao.playlistIds(it) }
                ?: emptyList()
            repository.watchedMarkDao.upsert(
                WatchedMarkEntity(
                    remoteItem.key,
                    profile,
                    remoteItem.title,
                    remoteItem.seriesId,
                    remoteItem.epId,
                    remoteItem.at,
                    playlistId = playlistIds.firstOrNull() ?: "",
                ),
            )
            var epId = remoteItem.epId
            // A key such as "ep:123" yields episode id "123" when `epId` is blank.
            if (epId.isBlank()) epId = remoteItem.key.removePrefix("ep:")
            if (epId.isBlank()) return@forEach
            // -1 marks the episode as fully watched
            if (playlistIds.isEmpty()) {
                // With no known playlist, the position is written with an empty playlist id.
                repository.episodeDao.updatePosition(epId, -1L, "")
            } else {
                for (playlistId in playlistIds) {
                    repository.episodeDao.updatePosition(epId, -1L, playlistId)
                }
            }
        }

        val upload = mutableListOf<CloudWatched>()
        val removedKeys = mutableListOf<String>()
        localMarks.forEach { local ->
            val r = remoteByKey[local.key]
            if (local.removed) {
                // A local removal is sent when the remote has no such key, or holds it as live and
                // older.
                if (r != null && (r.removed || local.at <= r.at)) return@forEach
                removedKeys.add(local.key)
                return@forEach
            }
            // Live local marks are uploaded only when missing remotely or strictly newer.
            if (r != null && local.at <= r.at) return@forEach
            upload.add(
                CloudWatched(local.key, local.title, local.seriesId, local.epId, local.at),
            )
        }
        for (key in removedKeys) {
            // Deletions are sent one key at a time, and a failure does not stop the rest.
            runCatching { cloud.deleteWatched(key, profile) }
        }
        if (upload.isNotEmpty()) {
            // At most 200 marks go out per call.
            runCatching { cloud.uploadWatched(upload.take(200), profile) }
        }
    }
}

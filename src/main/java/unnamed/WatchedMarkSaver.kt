package unnamed

import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.remote.account.CloudWatched
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal suspend fun IptvRepositoryImpl.WatchedMarkSaver(
    episodeId: String,
    scope: CoroutineScope
) {
    // Returns without saving anything when no episode matches the id.
    val ep: EpisodeEntity = episodeDao.getById(episodeId) ?: return
    // Prefer the file name of the stream as key, fall back to the URL path without scheme and host
    val fileKey = ep.streamUrl.substringAfterLast('/').substringBefore('.')
    val tKey = if (fileKey.isBlank()) "u:" + ep.streamUrl.substringAfter("://").substringAfter('/')
               else "ep:$fileKey"
    val acc = currentAccountId()
        // Already marked as watched for this account
        if (database.watchedMarkDao().get(acc, tKey) != null) return
        val storageKeyWatchedAt = System.currentTimeMillis()
        // Only the episode number is padded: season 1, episode 5 gives "S1E05".
        val sKey = "S${ep.seasonNumber}E${ep.episodeNumber.toString().padStart(2,'0')}"
        // "series_abc_42" becomes "42"; an id without '_' stays whole.
        val seriesIdForKey = ep.seriesId.removePrefix("series_").substringAfterLast('_')
        val entity = WatchedMarkEntity(tKey, acc, sKey, seriesIdForKey, fileKey, storageKeyWatchedAt, playlistId = ep.playlistId)
        database.watchedMarkDao().upsert(entity)
        // Exceptions from this call are discarded, so the insert above stands either way.
        runCatching {
            cacheKeys.removeWatched(listOf(CloudWatched(tKey, sKey, seriesIdForKey, fileKey, storageKeyWatchedAt)), acc)
        }
    }

/*
 * Marks or unmarks one episode as watched. It derives keys from the stream URL and the series,
 * enqueues watched-mark entries, and updates the episode row. Each key is mirrored to the cloud
 * after its entry is enqueued, and cloud errors never stop the function.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.remote.account.CloudWatched
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.EpisodeWatchedMarkCoroutine(repository: IptvRepositoryImpl, episode: Episode, seriesName: String, isWatched: Boolean) {
    val profileId = repository.runOnIo() ?: ""

    val streamUrl = episode.streamUrl
    val fileName = streamUrl.substringAfterLast('/', streamUrl).substringBeforeLast('.')

    val contentKey = if (fileName.isNotBlank()) {
        "ep:$fileName"
    } else {
        val stripped = streamUrl.substringAfter("://", streamUrl)
        "u:${stripped.substringAfter('/', stripped)}"
    }

    // Season 1 episode 3 gives S1E03, and a blank series name leaves just that label.
    val episodeLabel = "S${episode.seasonNumber}E${episode.episodeNumber.toString().padStart(2, '0')}"
    val contentName = listOf(seriesName, episodeLabel).filter { it.isNotBlank() }.joinToString(" • ")

    val now = System.currentTimeMillis()
    // An id such as series_12_345 reduces to 345.
    val seriesKey = episode.seriesId.removePrefix("series_").substringAfterLast('_')

    // The seventh argument stores the negation of isWatched.
    val cloudEntry = WatchedMarkEntity(
        contentKey,
        profileId,
        contentName,
        seriesKey,
        fileName,
        now,
        !isWatched,
        episode.playlistId,
    )
    repository.database.watchedMarkDao().upsert(cloudEntry)

    val seriesEntity = repository.seriesDao.getById(episode.seriesId)
    val seriesNameNormalized = repository.normalizeTitle((seriesEntity?.name ?: "").lowercase())

    if (seriesNameNormalized.isNotBlank()) {
        // This key uses unpadded numbers, such as wep:show:s1e3, and is written only when the
        // stored series has a non-blank normalized name.
        val markSeKey = "wep:$seriesNameNormalized:s${episode.seasonNumber}e${episode.episodeNumber}"
        val markSeEntry = WatchedMarkEntity(
            markSeKey,
            profileId,
            contentName,
            seriesKey,
            fileName,
            now,
            !isWatched,
            episode.playlistId,
        )
        repository.database.watchedMarkDao().upsert(markSeEntry)

        // Cloud sync failures are ignored; the local mark is already stored.
        runCatching {
            if (!isWatched) {
                repository.cacheKeys.deleteWatched(markSeKey, profileId)
            } else {
                repository.cacheKeys.uploadWatched(
                    listOf(CloudWatched(markSeKey, contentName, seriesKey, fileName, now)),
                    profileId
                )
            }
        }
    }

    // The row gets -1 when watched and 0 when unwatched.
    val watchedCount = if (isWatched) -1L else 0L
    repository.episodeDao.updatePosition(episode.id, watchedCount)

    runCatching {
        // Unwatching deletes the cloud record, and watching uploads one entry with the same name,
        // series key, file name and time.
        if (!isWatched) {
            repository.cacheKeys.deleteWatched(contentKey, profileId)
        } else {
            repository.cacheKeys.uploadWatched(
                listOf(CloudWatched(contentKey, contentName, seriesKey, fileName, now)),
                profileId
            )
        }
    }
}

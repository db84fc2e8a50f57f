/*
 * Records playback progress for non-live content. Positions under 15 seconds never create an
 * entry; they only remove a stored entry that is just as short. Any other position builds an
 * entity that reuses the stored id and falls back to stored fields. The entity is written through
 * the database and then uploaded as a cloud entry with a display title. Failures in the cache
 * deletion and in the whole upload step are swallowed.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.remote.account.CloudHistoryEntry
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentType

import java.util.UUID
import kotlinx.coroutines.withContext

class WatchHistorySaver(
    val contentType: ContentType,
    val iptvRepositoryImpl: IptvRepositoryImpl,
    val positionMs: Long,
    val playlistId: String,
    val contentId: String,
    val durationMs: Long,
    val title: String,
    val logo: String?,
    val streamUrl: String,
    val audioTrackKey: String?,
    val subtitleTrackKey: String?
) {
    suspend fun save() {
        // Live content is never recorded or deleted.
        if (contentType == ContentType.LIVE) return
        val profileId = iptvRepositoryImpl.runOnIo() ?: ""
        val finishThresholdMs = 15000L

        // Covers 0 to 14999 ms. Negative positions skip this branch and are saved normally.
        if (positionMs >= 0L && positionMs < finishThresholdMs) {
            // Barely watched: a stored entry that is also this short gets removed instead of saved.
            val existing = iptvRepositoryImpl.catalogSink.findEntry(playlistId, contentId, profileId) ?: return
            // A stored entry with real progress, or with -1, is left untouched. For example, a
            // stored 600000 returns here.
            if (existing.positionMs !in 0L until finishThresholdMs) return
            // withContext runs the task on the settings executor and waits for it, so it completes
            // before the local delete.
            withContext(
                asDispatcher(iptvRepositoryImpl.appSettings.executor),
                BlacklistStampTask(iptvRepositoryImpl.appSettings, profileId, existing.streamUrl, System.currentTimeMillis(), null)
            )
            iptvRepositoryImpl.catalogSink.deleteById(existing.id)
            try {
                // A failure here does not undo the local delete that has already happened.
                iptvRepositoryImpl.cacheKeys.deleteEntry(existing.streamUrl, profileId)
            } catch (e: Throwable) {
                // Failures here are ignored.
            }
            return
        }

        val endWindowMs = 300000L
        // Example: duration 3600000 and position 3400000 leave 200000 ms, within the 300000
        // window, so resume is cleared. Duration 10000000 and position 9000000 leave 1000000 ms
        // but reach the 0.90 ratio, so it is cleared too. A zero duration never clears.
        val shouldClearResume = positionMs >= 0L && durationMs > 0L && (durationMs - positionMs <= endWindowMs || positionMs.toFloat() / durationMs >= 0.90f)
        // -1 is stored instead of a position when the content counts as finished.
        val effectivePositionMs = if (shouldClearResume) -1L else positionMs
        val existing = iptvRepositoryImpl.catalogSink.findEntry(playlistId, contentId, profileId)
        // A blank resolved key falls back to the stored key, or to an empty string when nothing is
        // stored.
        var titleKey = iptvRepositoryImpl.resolveTitleKey(contentId, contentType)
        if (titleKey.isBlank()) {
            titleKey = existing?.titleKey ?: ""
        }

        // Reusing the stored id keeps one record per item. Null logo and track keys keep the
        // stored values, and the timestamp is always the current time.
        val entry = WatchHistoryEntity(
            existing?.id ?: UUID.randomUUID().toString(),
            profileId, playlistId, contentId, contentType.name, title,
            logo ?: existing?.logo, streamUrl,
            System.currentTimeMillis(), effectivePositionMs, durationMs,
            audioTrackKey ?: existing?.audioTrackKey,
            subtitleTrackKey ?: existing?.subtitleTrackKey,
            titleKey
        )

        // Completes on the settings executor before the database write starts.
        withContext(
            asDispatcher(iptvRepositoryImpl.appSettings.executor),
            UnblacklistStampTask(iptvRepositoryImpl.appSettings, profileId, entry.streamUrl, null)
        )
        runDatabaseTask(iptvRepositoryImpl.catalogSink.database, false, true, DaoLambda(iptvRepositoryImpl.catalogSink, entry, 20.toByte()))

        try {
            // The episode lookup happens only for series. Lookup failures are swallowed by the
            // catch below, like upload failures.
            val episode = if (contentType == ContentType.SERIES) iptvRepositoryImpl.episodeDao.getEpisode(contentId) else null
            val sourceSeries = episode?.seriesId?.let { iptvRepositoryImpl.seriesDao.getSeries(it) }
            // Example: a series whose name is non-blank, season 2 episode 5, gives its cleaned
            // name followed by " • S2E5". Otherwise the entry title is used.
            val displayTitle = if (episode != null && sourceSeries != null && !sourceSeries.name.isNullOrBlank())
                "${sourceSeries.name.cleanTitle()} • S${episode.seasonNumber}E${episode.episodeNumber}"
            else entry.title
            // File name of the episode stream without its extension.
            val episodeFile = episode?.streamUrl
                ?.let { it.substringAfterLast('/', it).substringBeforeLast('.') }
                ?.takeIf { it.isNotBlank() }

            // Milliseconds become fractional seconds, so 90500 gives 90.5 and -1 gives -0.001. The
            // series id is sent only when it is positive. A stream URL ending in "/123.mkv" yields
            // the file value "123".
            iptvRepositoryImpl.cacheKeys.uploadEntries(
                listOf(CloudHistoryEntry(
                    entry.streamUrl, displayTitle,
                    entry.logo.orEmpty(), entry.contentType,
                    entry.positionMs / 1000.0, entry.durationMs / 1000.0,
                    entry.timestamp, entry.contentId,
                    entry.playlistId, sourceSeries?.seriesId?.takeIf { it > 0 }?.toString(),
                    episodeFile, entry.audioTrackKey, entry.subtitleTrackKey,
                )), profileId
            )
        } catch (e: Throwable) {
            // Failures here are ignored.
        }
    }
}

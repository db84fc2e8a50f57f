/*
 * Finds a watch-history record for one item in one user's scope, or failing that the newest record
 * among equivalent items elsewhere. The resolver first tries the exact key. It then gathers
 * (playlistId, id) candidate pairs from the episode's series or the movie's title key. Finally it
 * keeps the candidate whose stored entry has the largest timestamp.
 */
package unnamed

import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.WatchHistory

/**
 * Resolves watch history for an item whose [contentId] may not match any row
 * currently stored in the local catalog.
 *
 * Resolution order:
 *  1. Direct lookup by [contentId] inside [userId].
 *  2. If not found: resolve sibling content IDs by title key (series → same episode,
 *     movie → same movie), then find the most-recently-watched row among those
 *     candidates.
 */
class WatchHistoryResolver(
    private val repository: IptvRepositoryImpl,
    private val userId: String,
    private val contentId: String,
) {
    suspend fun resolve(): WatchHistory? {
        // The profile is read once so the direct lookup and every candidate lookup use the same
        // profile.
        val profileId = repository.currentProfileId()

        val direct = repository.catalogSink.findEntry(userId, contentId, profileId)
        if (direct != null) return AppHelpers.toWatchHistory(direct)

        val candidates = mutableListOf<Pair<String, String>>()

        try {
            // A found episode makes contentId an episode and takes the series path; otherwise the
            // movie path runs.
            val episodeEntity = repository.episodeDao.getById(contentId)
            if (episodeEntity != null) {
                val seriesKey = repository.seriesDao
                    .findSeries(episodeEntity.seriesId)
                    ?.titleKey
                    .orEmpty()
                // A missing series or blank title key adds no candidates, so resolve ends up
                // returning null.
                if (seriesKey.isNotBlank()) {
                    repository.seriesDao.findEpisodeRefs(seriesKey).forEach { ref ->
                        // Read-only query outside a transaction for the same season/episode in this series.
                        val sameEpisode = performSuspending(
                            repository.logger.database,
                            true,
                            false,
                            EpisodeIdLookup(
                                episodeEntity.seasonNumber,
                                episodeEntity.episodeNumber,
                                ref.playlistId,
                                ref.id,
                            ),
                        )
                        // References whose series has no matching season and episode are skipped.
                        if (sameEpisode != null) {
                            candidates.add(ref.playlistId to sameEpisode)
                        }
                    }
                }
            } else {
                val movie = repository.movieDao.findByContentId(contentId)
                val movieKey = movie?.titleKey.orEmpty()
                if (movieKey.isNotBlank()) {
                    repository.movieDao.findRefsByTitleKey(movieKey).forEach { ref ->
                        candidates.add(ref.playlistId to ref.id)
                    }
                }
            }
        } catch (e: Throwable) {
            // Lookup failures keep whatever candidates were collected so far.
        }

        var best: WatchHistoryEntity? = null
        for ((playlistId, musicId) in candidates) {
            // Skips the pair equal to the direct key, which was already found to have no entry.
            if (playlistId == userId && musicId == contentId) continue
            val entry = repository.catalogSink.findEntry(playlistId, musicId, profileId)
            // Strict greater-than keeps the earlier candidate on ties: timestamps 100, 200, 200
            // keep the second.
            if (entry != null && (best == null || entry.timestamp > best.timestamp)) {
                best = entry
            }
        }
        // Null when no candidate has an entry, including when the candidate list is empty.
        return best?.let { AppHelpers.toWatchHistory(it) }
    }
}

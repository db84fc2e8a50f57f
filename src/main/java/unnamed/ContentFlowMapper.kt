/*
 * Acts as a flow collector that takes each list emitted upstream, filters, groups and converts it
 * according to kind, then passes the resulting list to the wrapped collector. Kinds 0 and 1 drop
 * excluded names and group movie or series entities through the repository. Kind 2 keeps only
 * repository-validated items. Kind 3 sorts stream items by name before grouping. Any other kind
 * turns watch history into continue-watching entries. Every repository and DAO lookup runs inside
 * emit, so each upstream value triggers fresh queries.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.ContentType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the lists emitted by the repository's flows to domain models before passing them
 * to [collector]; [kind] selects which list is being mapped.
 */
class ContentFlowMapper(
    private val collector: FlowCollector<List<Any>>,
    private val repository: IptvRepositoryImpl,
    private val kind: Byte
) : FlowCollector<Any> {

    /**
     * Generic types are erased, so each cast checks only that the value is a List, and a list of
     * the wrong element type fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (kind) {
            (0.toByte()) -> {
                val entities = value as List<MovieEntity>
                // Hidden categories are fetched once per distinct playlist id rather than once per
                // movie, so 500 movies from 2 playlists cost 2 lookups.
                val hiddenByPlaylist = entities
                    .map { it.playlistId }
                    .distinct()
                    .associateWith { repository.getHiddenCategories(it) }
                val movies = entities
                    .filter {
                        !ContentFilter.isHidden(it.name) &&
                            !IptvRepositoryImpl.isExcluded(
                                hiddenByPlaylist[it.playlistId] ?: emptySet(),
                                it.groupTitle,
                                it.name
                            )
                    }
                    .let { filtered -> repository.groupMoviesForSync(ArrayList(filtered)) }
                collector.emit(movies.map { it.toMovie() })
            }

            (1.toByte()) -> {
                val entities = value as List<SeriesEntity>
                val series = entities
                    .filter { !ContentFilter.isHidden(it.name) }
                    .let { filtered -> repository.groupSeriesForSync(ArrayList(filtered)) }
                collector.emit(series.map { it.toSeries() })
            }

            (2.toByte()) -> {
                val items = value as List<Any>
                collector.emit(repository.filterValidItems(items).map { IptvRepositoryImpl.toSeries(it, null) })
            }

            (3.toByte()) -> {
                // Sorting by name before grouping fixes the order in which the grouping sees the
                // items.
                val items = value as List<StreamItem>
                val series = items
                    .filter { !ContentFilter.isHidden(it.name) }
                    .sortedBy { it.name }
                    .let { filtered -> repository.groupVodForSync(filtered) }
                collector.emit(series.map { IptvRepositoryImpl.toSeries(it, null) })
            }

            else -> {
                val historyEntries = (value as List<WatchHistoryEntity>)
                    .map { AppHelpers.toWatchHistory(it) }
                    .map { entry ->
                        if (entry.contentType == ContentType.SERIES && entry.contentId.startsWith("episode_")) {
                            // Only when both the episode and a non-blank series name are found is
                            // the title rebuilt as series name plus season and episode, such as
                            // "Show • S2E5".
                            val episode = repository.episodeDao.getEpisodeById(entry.contentId)
                            val seriesName = episode?.seriesId
                                ?.let { repository.seriesDao.getSeriesById(it) }
                                ?.name
                            if (episode != null && seriesName != null && seriesName.isNotBlank()) {
                                entry.copy(
                                    title = "${TitleKeys.displayTitle(seriesName)} • S${episode.seasonNumber}E${episode.episodeNumber}"
                                )
                            } else {
                                // ifBlank keeps the original title when normalizing would leave it
                                // blank.
                                entry.copy(title = TitleKeys.displayTitle(entry.title).ifBlank { entry.title })
                            }
                        } else {
                            entry.copy(title = TitleKeys.displayTitle(entry.title).ifBlank { entry.title })
                        }
                    }
                // Entries whose ids the repository reports as unresolved are dropped before the
                // progress filter runs.
                val removedIds = repository.getUnresolvedHistoryIds(historyEntries)
                // Skip live items, barely started ones and ones that are nearly finished.
                val entries = historyEntries.filter { it.id !in removedIds }
                    .filter {
                        // A non-positive duration skips the remaining-time checks. Otherwise, 20
                        // minutes into 60 passes (40 left, 33%), while 56 into 60 fails with 4
                        // minutes left.
                        it.contentType != ContentType.LIVE &&
                            it.positionMs >= 15_000 &&
                            (it.durationMs <= 0 ||
                                (it.durationMs - it.positionMs > 300_000 &&
                                    it.positionMs.toFloat() / it.durationMs < 0.9f))
                    }
                collector.emit(entries)
            }
        }
    }
}

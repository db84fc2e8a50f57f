/*
 * Produces one series' episode list as a Flow, taking one of two paths depending on whether the
 * series id starts with "vodsyn_". A "vodsyn_" id builds a one-shot list from playlist catalog
 * entries whose cleaned title matches the rest of the id. Any other id first settles which
 * playlist and series id to read, possibly switching to a series with the same title key in the
 * requested playlist, and then follows the database episode stream. Both paths read the current
 * settings and emit an empty list when ContentFilter restricts the series' group. The flow is
 * cold, so each collector repeats all lookups.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class SeriesEpisodesLoader(
    private val playlistId: String,
    private val seriesName: String,
    private val repo: IptvRepositoryImpl,
) {

    /**
     * Emits the episodes of [seriesName].
     *
     *   - "vodsyn_" ids: episodes are assembled once from the playlist entries.
     *   - other ids: episodes are observed from the database, through a series with the
     *     same title key in the requested playlist when there is one.
     */
    fun episodes(): Flow<List<Episode>> = flow {
        if (seriesName.startsWith("vodsyn_")) {
            // Entries are kept only if their cleaned, lowercased title equals this remainder
            // exactly. The remainder itself is not lowercased.
            val rawKey = seriesName.removePrefix("vodsyn_")
            // If the remainder is not in this set, the filter below rejects every entry and the
            // list comes out empty.
            val ambiguousKeys: Set<String> = repo.getAmbiguousKeys(playlistId)

            // Any exception from loading, filtering or mapping gives an empty list instead of
            // failing the flow.
            val episodes = runCatching {
                withContext(repo.ioDispatcher) {
                    repo.loadSeriesCatalog(playlistId)
                }
                    .filter { entry ->
                        ambiguousKeys.contains(rawKey) &&
                            SeriesTitlePatterns.isEpisodeOf(entry.groupTitle, entry.title) &&
                            SeriesTitlePatterns.cleanTitle(entry.title).lowercase() == rawKey
                    }
                    .mapIndexed { index, entry ->
                        val epNum = SeriesTitlePatterns.EPISODE_NUMBER_PATTERNS.firstNotNullOfOrNull { pattern ->
                            (pattern as Regex).find(entry.title)?.groupValues?.getOrNull(1)?.toIntOrNull()
                        } ?: (index + 1)

                        // The episode number is group 1 of the first pattern that parses as an
                        // Int. If none does, it is the 1-based position after filtering, so a
                        // third match with no number becomes episode 3. Every episode goes into
                        // season 1, so the sort orders by episode number only.
                        Episode(
                            id          = entry.id,
                            playlistId  = playlistId,
                            seriesId    = seriesName,
                            seasonNumber = 1,
                            episodeNumber = epNum,
                            title       = entry.title,
                            imageUrl    = entry.logo,
                            streamUrl   = entry.url,
                            containerExtension = entry.containerExtension,
                        )
                    }
                    .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
            }.getOrDefault(emptyList())

            // Only the settings value at this moment is read, so later settings changes do not
            // re-emit.
            val settings = repo.settingsStore.settings.first()
            // A null result counts as no groups, so nothing is treated as restricted.
            val groupTitles = withContext(Dispatchers.IO) {
                repo.vodsynGroupTitles(seriesName)
            } ?: emptySet()

            // Nothing is shown when the content filter is on and any group of the series is restricted
            if (GroupFilter.isParentalLocked(settings) && groupTitles.any { GroupFilter.isAdultGroup(it) }) {
                emit(emptyList())
            } else {
                emit(episodes)
            }
            // This path emits exactly once and never observes the database.
            return@flow
        }

        // Failures here must not stop the episode lookup
        try {
            repo.clearPlaylists()
        } catch (e: Throwable) {
        }

        var targetPlaylistId = playlistId
        var targetSeriesId = seriesName
        // The series row is fetched by the requested id alone, whatever playlist it belongs to.
        var series: SeriesEntity? = repo.seriesDao.getById(targetSeriesId)

        val found = series
        if (found != null && found.playlistId != targetPlaylistId) {
            // Same series (by title key) inside the requested playlist, else stay on the series' own playlist
            val baseKey = found.titleKey.substringBefore('|')
            // Only the part of the key before the first '|' is matched, so any suffix counts as
            // the same series. A blank prefix skips the search.
            val sibling = if (baseKey.isBlank()) {
                null
            } else {
                repo.seriesDao.findByTitleKeyLike("$baseKey|%")
                    .firstOrNull { it.playlistId == targetPlaylistId }
            }
            // With no sibling, episodes are read from the series' own playlist under its original
            // id. With a sibling, both the id and the series row switch to it.
            if (sibling == null) {
                targetPlaylistId = found.playlistId
            } else {
                targetSeriesId = sibling.id
                series = repo.seriesDao.getById(targetSeriesId)
            }
        }

        // series is null when no row exists for the id, and groupTitle is then null as well.
        val groupTitle = series?.groupTitle
        val settings = repo.settingsStore.settings.first()
        if (GroupFilter.isParentalLocked(settings) && GroupFilter.isAdultGroup(groupTitle)) {
            emit(emptyList())
            return@flow
        }

        var titleKey = series?.titleKey ?: ""
        // When series is null the key stays empty and is still passed to the fallback below.
        if (titleKey.isBlank()) {
            val current = series
            if (current != null) {
                // Missing title key: derive it from name and year and store it
                titleKey = TitleCleaner.buildKey(current.name, current.year)
                if (titleKey.isNotBlank()) {
                    try {
                        // The derived key is used for this collection even if storing it fails.
                        repo.seriesDao.updateTitleKey(titleKey, current.id)
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        // Every database emission passes through withTitleKeyFallback with the resolved series and
        // key. The flow keeps emitting for as long as the DAO flow does.
        emitAll(
            repo.episodeDao.observeEpisodes(targetPlaylistId, targetSeriesId).map { episodes ->
                repo.withTitleKeyFallback(episodes, series, titleKey)
            }
        )
    }
}

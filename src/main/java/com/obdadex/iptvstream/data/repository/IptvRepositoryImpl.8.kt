/*
 * Finds watch-history entries whose titles look like season markers, and applies display-name
 * overrides to any list of items. The first method looks up current movie and series names from
 * the database, taking the first emission of each query, and checks both the looked-up name and
 * the stored title. The second reads one snapshot of the shared override map held in epgEvents.
 */
package com.obdadex.iptvstream.data.repository

import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import unnamed.SeriesTitlePatterns

class IptvRepositoryImpl(
    private val database: AppDatabase,
    private val xtreamApi: XtreamCodesApi,
    private val tmdbApi: TmdbApiService
) {

    private val movieDao = database.movieDao()
    private val seriesDao = database.seriesDao()

    private val ongoingFetches = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    // Content id to display name overrides.
    private val epgEvents = MutableStateFlow<Map<String, String>>(emptyMap())

    // Ids of watch-history entries whose stored or resolved title looks like a season marker.
    suspend fun getUnresolvedHistoryIds(items: List<WatchHistory>): Set<String> {
        // Entries that are neither movies nor series are dropped here, so they never appear in the
        // result.
        val movieGroup = items.filter { it.contentType == ContentType.MOVIE }
        val seriesGroup = items.filter { it.contentType == ContentType.SERIES }
        if (movieGroup.isEmpty() && seriesGroup.isEmpty()) return emptySet()

        val resolvedMovies: Map<String, String> = if (movieGroup.isEmpty()) {
            emptyMap()
        } else {
            // A failing query falls back to an empty map, so those entries are judged only by
            // their stored title.
            runCatching {
                movieDao.getMoviesByIds(movieGroup.map { it.contentId }.distinct()).first()
            }.getOrDefault(emptyList()).associate { it.id to it.name }
        }

        val realSeriesIds = seriesGroup.map { it.contentId }.distinct()
            .filterNot { it.startsWith("episode_") }
        val resolvedSeries: Map<String, String> = if (realSeriesIds.isEmpty()) {
            emptyMap()
        } else {
            runCatching {
                seriesDao.getSeriesByIds(realSeriesIds).first()
            }.getOrDefault(emptyList()).associate { it.id to it.name }
        }

        // The movie lookup is tried before the series lookup, and collecting ids into a set merges
        // duplicate entries.
        return (movieGroup + seriesGroup).filter { item ->
            val resolved = resolvedMovies[item.contentId] ?: resolvedSeries[item.contentId]
            SeriesTitlePatterns.isSeasonMarkerName(resolved.orEmpty()) ||
                SeriesTitlePatterns.isSeasonMarkerName(item.title)
        }.mapTo(HashSet()) { it.id }
    }

    // Applies differing name overrides; returns the original list when nothing changes.
    fun <T> applyNameOverrides(
        items: List<T>,
        getId: (T) -> String,
        getName: (T) -> String,
        setName: (T, String) -> T
    ): List<T> {
        val overrides = epgEvents.value
        // This pre-check returns the same list instance when no override differs from the current
        // name, so no copy is made.
        if (overrides.isEmpty() || items.none { overrides[getId(it)]?.let { name -> name != getName(it) } == true }) {
            return items
        }
        return items.map { item ->
            val override = overrides[getId(item)]
            // For example, with overrides {"a" to "News"}, an item "a" named "News" is kept as it
            // is, and one named "Old" becomes "News" via setName.
            if (override != null && override != getName(item)) setName(item, override) else item
        }
    }

}

/*
 * Builds live lists of the same movie or series held in other playlists that the app settings
 * allow. Each function maps every emission of its DAO's full-table flow. It keeps local rows that
 * match the cache key or the year plus artwork address, then adds rows from other allowed playlists
 * found by title key, by year and artwork, by IMDb id (movies only) and by normalized name. The
 * collected rows go to groupEquivalentItems with their key and TMDB id, and only the group holding
 * the requested id is returned, mapped with tmdbId null. Every table change repeats all these DAO
 * lookups.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Playlists alternativas (hermanas): misma clave de título, título y año, id imdb o nombre principal; excluye la lista actual. */
internal fun IptvRepositoryImpl.observeSiblingMoviePlaylistMatches(
    preferred: MovieEntity,
    matchKey: CacheKey,
    matchTitleKey: String,
    movieId: String
): Flow<List<Movie>> {
    // Rows whose group name is a season marker are dropped first. The artwork test uses the backdrop
    // unless it is null or blank, else the logo, and compares only the address before the first '?'
    // with matchTitleKey, the caller's artwork address without its query.
    return movieDao.observeAll().map { moviesInGroup ->
        val sameGroup = moviesInGroup
            .filterNot { NullityUtils.isSeasonMarkerName(it.groupName) }
            .filter { item ->
                toMovieKey(item) == matchKey ||
                    (matchTitleKey.isNotBlank() && item.year == preferred.year &&
                        (item.backdropUrl?.ifBlank { null } ?: item.logo)
                            .orEmpty()
                            .substringBefore('?') == matchTitleKey)
            }
            .toMutableList()

        // Buscar equivalentes de otras listas
        val selectedTitleKey = preferred.titleKey
            ?.takeIf { it.isNotBlank() }
            ?: TitleKeys.buildTitleKey(preferred.name, preferred.year)
        // A blank IMDb id becomes null, so the IMDb step below is skipped.
        val selectedImdbId = preferred.imdbId?.takeIf { it.isNotBlank() }
        // first() reads the current settings once per emission, so a settings change alone does
        // not make this flow emit again.
        val allowedPlaylists = appPlaylistSettings.playlists.first()

        // Buscar equivalents de altres listas permeses
        if (allowedPlaylists.isNotEmpty()) {
            // Rows from the preferred row's own playlist are left out, and an empty allowed set
            // skips every cross-playlist lookup, leaving only the local matches.
            val titleKeyMatch = movieDao.queryByTitleKey(selectedTitleKey).filter { item ->
                item.playlistId != preferred.playlistId &&
                    item.playlistId in allowedPlaylists &&
                    sameGroup.none { it.id == item.id }
            }
            // Each hit is read again by id and added only when that query returns a row.
            titleKeyMatch.forEach { m -> movieDao.queryMovieById(m.id)?.let(sameGroup::add) }

            if (matchTitleKey.isNotBlank()) {
                // preferred.year is passed unchanged, even when null, and ids already in sameGroup
                // are skipped so a row found twice is added once.
                movieDao.queryByYearAndTitleKey(preferred.year, matchTitleKey).filter { item ->
                    item.playlistId != preferred.playlistId &&
                        item.playlistId in allowedPlaylists &&
                        sameGroup.none { it.id == item.id }
                }.forEach { item ->
                    movieDao.queryMovieById(item.id)?.let(sameGroup::add)
                }
            }

            // When the id or the query result is null, the chain ends without adding anything.
            selectedImdbId
                ?.let { movieDao.queryByImdbId(it) }
                ?.filter { item ->
                    item.playlistId != preferred.playlistId &&
                        item.playlistId in allowedPlaylists &&
                        sameGroup.none { it.id == item.id }
                }
                ?.forEach { item ->
                    movieDao.queryMovieById(item.id)?.let(sameGroup::add)
                }

            // Coincidència per nom principal
            val normalizedName = TitleKeys.normalizeTitle(preferred.name)
                .ifBlank { preferred.name.trim().lowercase(Locale.ROOT) }
            // When normalizeTitle yields blank, the fallback is the trimmed name lowercased with
            // Locale.ROOT; a name that is blank after both leaves this step out.
            if (normalizedName.isNotBlank()) {
                // The key passed here is the normalized name with "|%" appended, not a title key
                // built with the year.
                movieDao.queryByTitleKey("$normalizedName|%").filter { item ->
                    item.playlistId != preferred.playlistId &&
                        item.playlistId in allowedPlaylists &&
                        sameGroup.none { it.id == item.id }
                }.forEach { item ->
                    movieDao.queryMovieById(item.id)?.let(sameGroup::add)
                }
            }
        }

        // All collected ids go to one lookup, and the resulting TMDB ids serve as a second
        // identity next to the key when grouping.
        val tmdbIds = mapTmdbIdsByContentIds(sameGroup.map { it.id })
        // If no group contains movieId, the result is an empty list.
        val grouped = groupEquivalentItems(sameGroup, { toMovieKey(it) }, { tmdbIds[it.id] })
        (grouped.firstOrNull { group -> group.any { it.id == movieId } } ?: emptyList())
            .map { it.toMovie(tmdbId = null) }
    }
}

/** Variantes de la misma serie en otras playlists permitidas: misma clave de título, título y año o nombre principal. */
internal fun IptvRepositoryImpl.observeSiblingSeriesPlaylistMatches(
    preferred: SeriesEntity,
    matchKey: CacheKey,
    matchTitleKey: String,
    seriesId: String
): Flow<List<Series>> {
    // Applies the same local filter as the movie version, with toSeriesKey in place of toMovieKey.
    return seriesDao.observeAll().map { seriesInGroup ->
        val sameGroup = seriesInGroup
            .filterNot { NullityUtils.isSeasonMarkerName(it.groupName) }
            .filter { item ->
                toSeriesKey(item) == matchKey ||
                    (matchTitleKey.isNotBlank() && item.year == preferred.year &&
                        (item.backdropUrl?.ifBlank { null } ?: item.logo)
                            .orEmpty()
                            .substringBefore('?') == matchTitleKey)
            }
            .toMutableList()

        // Buscar equivalentes de otras listas
        val selectedTitleKey = preferred.titleKey
            ?.takeIf { it.isNotBlank() }
            ?: TitleKeys.buildTitleKey(preferred.name, preferred.year)
        val allowedPlaylists = appPlaylistSettings.playlists.first()

        // With no allowed playlists, only the local matches reach grouping.
        if (allowedPlaylists.isNotEmpty()) {
            val titleKeyMatch = seriesDao.queryByTitleKey(selectedTitleKey).filter { item ->
                item.playlistId != preferred.playlistId &&
                    item.playlistId in allowedPlaylists &&
                    sameGroup.none { it.id == item.id }
            }
            // Hits are read again with queryById and added only when found.
            titleKeyMatch.forEach { s -> seriesDao.queryById(s.id)?.let(sameGroup::add) }

            if (matchTitleKey.isNotBlank()) {
                // A blank year becomes null before the query, whereas the movie version passes its
                // year as is.
                val year = preferred.year?.takeIf { it.isNotBlank() }
                seriesDao.queryByYearAndTitleKey(year, matchTitleKey).filter { item ->
                    item.playlistId != preferred.playlistId &&
                        item.playlistId in allowedPlaylists &&
                        sameGroup.none { it.id == item.id }
                }.forEach { item ->
                    seriesDao.queryById(item.id)?.let(sameGroup::add)
                }
            }

            // Coincidència per nom principal
            val normalizedName = TitleKeys.normalizeTitle(preferred.name)
                .ifBlank { preferred.name.trim().lowercase(Locale.ROOT) }
            if (normalizedName.isNotBlank()) {
                // Uses the same name-with-"|%" key as the movie version and skips ids already
                // collected.
                seriesDao.queryByTitleKey("$normalizedName|%").filter { item ->
                    item.playlistId != preferred.playlistId &&
                        item.playlistId in allowedPlaylists &&
                        sameGroup.none { it.id == item.id }
                }.forEach { item ->
                    seriesDao.queryById(item.id)?.let(sameGroup::add)
                }
            }
        }

        val tmdbIds = mapTmdbIdsByContentIds(sameGroup.map { it.id })
        // Rows are grouped by series key and TMDB id, and an empty list is returned if seriesId
        // falls in no group.
        val grouped = groupEquivalentItems(sameGroup, { toSeriesKey(it) }, { tmdbIds[it.id] })
        (grouped.firstOrNull { group -> group.any { it.id == seriesId } } ?: emptyList())
            .map { it.toSeries(tmdbId = null) }
    }
}

/*
 * Localizes the stored episodes of one series into a requested language using TMDB season data.
 * localize first asks the DAO whether any episode still needs localization, then resolves the
 * series' TMDB id from cached metadata and fetches each stored season once. When a season's
 * localized episodes all have blank overviews, it also fetches the English version as a fallback.
 * Each stored episode is merged through pickLocalized and withLanguage, and all changed rows are
 * written in one replaceAll call.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbSeasonEpisodeDto
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.concurrent.CancellationException

/**
 * One instance covers a single source, content id and language; each localize call re-reads the
 * DAO and the network.
 */
class SeasonLocalizer(
    private val repository: IptvRepositoryImpl,
    private val language: String,
    private val sourceId: String,
    private val contentId: String,
) {
    /**
     * Returns the number of episode rows rewritten: 0 when nothing is pending, no TMDB id is known
     * or no request can be made. Any other exception becomes a failure, while cancellation is
     * rethrown.
     */
    suspend fun localize(): Result<Int> {
        val episodeTitleRegex = repository.episodeTitleRegex
        val episodeDao = repository.episodeDao
        return try {
            val normalizedLanguage = normalizeLanguage(language)
            // This count check lets already-localized series skip every network call.
            if (episodeDao.countEpisodesNeedingLocalization(sourceId, contentId, normalizedLanguage) == 0) {
                return Result.success(0)
            }
            val metadata = repository.metadataDao.getMetadata(contentId) ?: return Result.success(0)
            val tmdbId = metadata.tmdbId
            if (tmdbId <= 0) return Result.success(0)
            val token = "".trim()
            val baseUrl = "https://metadata-gateway.example".takeIf(String::isNotBlank)
            if (baseUrl == null && token.isBlank()) return Result.success(0)
            // Only direct TMDB requests carry the bearer token.
            val authorization = token.takeIf { baseUrl == null }?.let { "Bearer $it" }
            // A stored episode whose season and number appear twice keeps only the last row in
            // this map, because associateBy overwrites earlier keys.
            val episodes = episodeDao.getEpisodesForContent(sourceId, contentId)
            val episodesByNumber = episodes.associateBy { it.seasonNumber to it.episodeNumber }
            // Each distinct season is fetched once, so three stored seasons cost three requests,
            // plus any English fallbacks.
            val updates = episodes.map { it.seasonNumber }.distinct().flatMap { seasonNumber ->
                // A season that cannot be fetched is skipped.
                val seasonEpisodes = try {
                    repository.tmdbApi.getTvSeason(tmdbId, seasonNumber, authorization, normalizedLanguage).episodes
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@flatMap emptyList<EpisodeEntity>()
                }
                // The English fallback is fetched only when the b96.T check of the language
                // against "en" fails, the season has episodes and every overview is blank.
                val englishSeason: Map<Int, TmdbSeasonEpisodeDto> = if (
                    !b96.T(normalizedLanguage, "en") &&
                    seasonEpisodes.isNotEmpty() &&
                    seasonEpisodes.all { it.overview.isNullOrBlank() }
                ) {
                    try {
                        repository.tmdbApi.getTvSeason(tmdbId, seasonNumber, authorization, "en-US").episodes.associateBy { it.episode_number }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        emptyMap()
                    }
                } else emptyMap()
                seasonEpisodes.mapNotNull { tmdbEpisode ->
                    val existing = episodesByNumber[seasonNumber to tmdbEpisode.episode_number] ?: return@mapNotNull null
                    val fallbackEpisode = englishSeason[tmdbEpisode.episode_number]
                    val stillPath = tmdbEpisode.still_path?.takeIf(String::isNotBlank)
                        ?: fallbackEpisode?.still_path?.takeIf(String::isNotBlank)
                    // A stored image is never overwritten; the still is used only to fill an empty
                    // image.
                    val episodeImageUrl = if (!existing.imageUrl.isNullOrBlank() || stillPath == null) existing.imageUrl
                        else "https://image.tmdb.org/t/p/w300$stillPath"
                    val localizedName = tmdbEpisode.name?.takeUnless { it.isBlank() || episodeTitleRegex.matches(it) }
                    val localizedPlot = tmdbEpisode.overview?.takeIf(String::isNotBlank)
                    val fallbackName = fallbackEpisode?.name?.takeUnless { it.isBlank() || episodeTitleRegex.matches(it) }
                    val existingHasBadTitle = episodeTitleRegex.matches(existing.title)
                    val localizedTitle = pickLocalized(
                        language = normalizedLanguage,
                        existingValue = existing.title,
                        existingLanguage = existing.titleLang,
                        localizedValue = localizedName,
                        fallbackValue = fallbackName,
                        forceLocalized = existingHasBadTitle,
                    )
                    val localizedStoredPlot = pickLocalized(
                        language = normalizedLanguage,
                        existingValue = existing.plot,
                        existingLanguage = existing.plotLang,
                        localizedValue = localizedPlot,
                        fallbackValue = fallbackEpisode?.overview,
                    )
                    // For example, with language "de", a German title gives "de:de" and an English
                    // fallback gives "en:de". When no title is chosen, only the requested half of
                    // the tag is refreshed.
                    val updatedTitleLanguage = if (localizedTitle == null) existing.titleLang.withLanguage(normalizedLanguage)
                        else listOf(if (localizedTitle == localizedName) normalizedLanguage else "en", normalizedLanguage).joinToString(":")
                    val updatedPlotLanguage = if (localizedStoredPlot == null) existing.plotLang.withLanguage(normalizedLanguage)
                        else listOf(if (localizedPlot != null) normalizedLanguage else "en", normalizedLanguage).joinToString(":")
                    // A row that would come out unchanged is left out, so the count reflects real
                    // writes.
                    if (episodeImageUrl == existing.imageUrl && localizedTitle == null && localizedStoredPlot == null &&
                        updatedTitleLanguage == existing.titleLang && updatedPlotLanguage == existing.plotLang) return@mapNotNull null
                    existing.copy(
                        title = localizedTitle ?: existing.title,
                        plot = localizedStoredPlot ?: existing.plot,
                        imageUrl = episodeImageUrl,
                        titleLang = updatedTitleLanguage,
                        plotLang = updatedPlotLanguage,
                    )
                }
            }
            if (updates.isNotEmpty()) episodeDao.replaceAll(updates)
            Result.success(updates.size)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun pickLocalized(
        language: String,
        existingValue: String?,
        existingLanguage: String?,
        localizedValue: String?,
        fallbackValue: String?,
        forceLocalized: Boolean = false,
    ): String? {
        // With existingLanguage "en:de", language "de" and localizedValue "Titel", valueLanguage
        // is "de" and differs from "en", so "Titel" is returned. An English fallback never sets
        // languageDiffers, so it replaces only empty or forced values.
        if (localizedValue == null && fallbackValue == null) return null
        // Without a stored language only empty or flagged values are replaced.
        if (existingLanguage == null && !existingValue.isNullOrBlank() && !forceLocalized) return null
        val value = localizedValue ?: fallbackValue ?: return null
        val valueLanguage = if (localizedValue != null) language else "en"
        val languageDiffers = valueLanguage != "en" && existingLanguage?.substringBefore(':') != valueLanguage
        return if (existingValue.isNullOrBlank() || forceLocalized || languageDiffers) value else null
    }

    // Stored language tags have the form "source:requested".
    private fun String?.withLanguage(language: String): String? {
        if (this == null) return null
        // "en:fr" with "de" becomes "en:de". A tag without a colon such as "en" becomes "en:de",
        // because substringAfter returns the whole string when the delimiter is missing.
        return if (substringAfter(':') != language) "${substringBefore(':')}:$language" else this
    }
}

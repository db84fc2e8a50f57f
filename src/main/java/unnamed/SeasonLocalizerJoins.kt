/*
 * Thin joins for SeasonLocalizer (episode localisation from TMDB seasons). The episode DAO's
 * names hand on to the DAO's own members (the count of rows needing localisation already keys
 * episodes by playlistId and seriesId, as SeasonLocalizer's sourceId and contentId). The
 * placeholder-title pattern is the one that count query treats as an unlocalised title
 * ("Episode %" or "%. Bölüm", case-insensitive like SQLite's LIKE); normalizeLanguage reduces a
 * language setting such as "de-DE" to the bare code ("de") the stored "source:requested" tags use.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.Locale

private val EPISODE_PLACEHOLDER_TITLE = Regex("Episode .*|.*\\. B\u00f6l\u00fcm", RegexOption.IGNORE_CASE)

val IptvRepositoryImpl.episodeTitleRegex: Regex
    get() = EPISODE_PLACEHOLDER_TITLE

fun normalizeLanguage(language: String): String =
    language.trim().substringBefore('-').substringBefore('_').lowercase(Locale.ROOT).ifBlank { "en" }

suspend fun EpisodeDao.getEpisodesForContent(playlistId: String, seriesId: String): List<EpisodeEntity> =
    getEpisodesForSeries(playlistId, seriesId)

suspend fun EpisodeDao.replaceAll(episodes: List<EpisodeEntity>) = upsertEpisodes(episodes)

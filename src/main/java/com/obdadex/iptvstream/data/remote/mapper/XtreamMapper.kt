/*
 * Converts Xtream API payloads into the app's Room entities (channels, movies, series, episodes,
 * EPG programmes) and tolerates the many shapes a server may send. The list mappers resolve each
 * item's group title through a category-id→name map built by mapCategoriesToMap, with
 * primaryCategoryId picking the id, then delegate to the single-item mappers. Those mappers build
 * playback URLs as base/kind/user/password/id.ext and resolve artwork through resolveImageUrl.
 * normalizeCategoryList and normalizeEpisodesElement first reduce loosely typed JSON into DTO
 * lists or maps, which are then fed to the mappers. The object holds no mutable state, so every
 * call is independent.
 */
package com.obdadex.iptvstream.data.remote.mapper

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamCategoryDto
import com.obdadex.iptvstream.data.remote.dto.XtreamEpgListingDto
import com.obdadex.iptvstream.data.remote.dto.XtreamEpisodeDto
import com.obdadex.iptvstream.data.remote.dto.XtreamLiveStreamDto
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import unnamed.ApiArray
import unnamed.ApiNull
import unnamed.ApiObject
import unnamed.ApiPrimitive
import com.google.gson.JsonElement as ApiResponse
import unnamed.ContainerExtensions
import com.google.gson.Gson as JsonConverter
import unnamed.RatingFormatter
import kotlin.text.Regex as RegexPattern
import unnamed.ReleaseDateUtils
import unnamed.TitleCleaner

object XtreamMapper {

    /**
     * Matches keys made only of digits; normalizeCategoryList uses it to decide whether a small
     * flat object is an id→name table.
     */
    private val numericKeyRegex = RegexPattern("\\d+")

    // ── Entity mappers ───────────────────────────────────────────────────────

    fun mapLiveStreamToEntity(
        playlistId: String,
        baseUrl: String,
        username: String,
        password: String,
        stream: XtreamLiveStreamDto?,
        groupTitle: String,
        groupTitles: String = "",
        channelNumber: Int
    ): ChannelEntity? {
        // A missing DTO or stream id yields null, so the list mappers drop the item instead of
        // storing a channel without a playable URL.
        val streamId = stream?.streamId ?: return null
        val cleanBase = baseUrl.trimEnd('/')
        val playbackUrl = buildString {
            append("${cleanBase.trim().trimEnd('/')}/live")
            // URLEncoder does form encoding and turns spaces into "+", which a path segment would
            // read literally. Replacing them gives "a%20b" for the user "a b". A literal "+" in
            // the input is already encoded as %2B, so it is not affected.
            append("/${URLEncoder.encode(username.trim(), "UTF-8").replace("+", "%20")}")
            append("/${URLEncoder.encode(password.trim(), "UTF-8").replace("+", "%20")}")
            append("/$streamId.ts")
        }
        val caUrl = resolveImageUrl(stream.streamIcon, cleanBase)

        // The id joins the playlist and the stream id, so the same stream in two playlists gives
        // two rows and a re-import gives the same id. Any positive tvArchive turns catchup on.
        // Days are kept only when above 1, so tvArchive=1 stores 0 days. Minutes default to 72 and
        // are clamped to 1..720.
        return ChannelEntity(
            id = "live_${playlistId}_$streamId",
            playlistId = playlistId,
            name = stream.name ?: "Channel $streamId",
            logo = caUrl,
            groupTitle = groupTitle,
            groupTitles = groupTitles,
            streamUrl = playbackUrl,
            tvgId = stream.epgChannelId,
            tvgName = stream.name,
            catchupType = if ((stream.tvArchive ?: 0) > 0) "xtream" else null,
            archiveDays = (stream.tvArchive ?: 0).takeIf { it > 1 } ?: 0,
            archiveHours = if ((stream.tvArchive ?: 0) > 0) {
                (stream.tvArchiveDuration ?: 72).coerceIn(1, 720)
            } else 0,
            channelNumber = channelNumber
        )
    }

    /**
     * Index-based numbering counts positions in the raw list, null entries included.
     */
    fun mapLiveStreamsToEntities(
        playlistId: String,
        baseUrl: String,
        username: String,
        password: String,
        streams: List<XtreamLiveStreamDto?>,
        categoryMap: Map<String, String>,
        groupTitles: Map<String, String> = emptyMap()
    ): List<ChannelEntity> = streams.mapIndexedNotNull { index, stream ->
        val groupTitle = categoryMap[primaryCategoryId(stream?.categoryId, stream?.categoryIds)] ?: "Uncategorized"
        // groupTitles here is keyed by the stream id as a string, and the value found is passed on
        // as the entity's groupTitles text, not as a number.
        val streamId = stream?.streamId
        val channelNumber = if (streamId != null) {
            groupTitles[streamId.toString()]
        } else null
        // A positive server num wins; otherwise the 1-based position is used, so the third item
        // with num=0 becomes channel 3.
        mapLiveStreamToEntity(
            playlistId = playlistId,
            baseUrl = baseUrl,
            username = username,
            password = password,
            stream = stream,
            groupTitle = groupTitle,
            groupTitles = channelNumber ?: "",
            channelNumber = if (stream?.num != null && stream.num > 0) stream.num else index + 1
        )
    }

    /**
     * Works like the live and VOD list mappers: an unknown or missing category falls back to
     * "Uncategorized", and a null series is dropped by mapSeriesToEntity returning null.
     */
    fun mapSeriesToEntities(
        playlistId: String,
        baseUrl: String,
        seriesList: List<XtreamSeriesDto?>,
        categoryMap: Map<String, String>,
        groupTitles: Map<String, String> = emptyMap()
    ): List<SeriesEntity> = seriesList.mapNotNull { series ->
        val seriesId = series?.seriesId
        mapSeriesToEntity(
            playlistId = playlistId,
            baseUrl = baseUrl,
            series = series,
            groupTitle = categoryMap[primaryCategoryId(series?.categoryId, series?.categoryIds)] ?: "Uncategorized",
            groupTitles = seriesId?.let { seriesId.toString().let { groupTitles[it] } } ?: ""
        )
    }

    /**
     * Returns null when the DTO or its series id is missing.
     */
    fun mapSeriesToEntity(
        playlistId: String,
        baseUrl: String,
        series: XtreamSeriesDto?,
        groupTitle: String,
        groupTitles: String = ""
    ): SeriesEntity? {
        val seriesId = series?.seriesId ?: return null
        val cleanBase = baseUrl.trimEnd('/')
        val caUrl = resolveImageUrl(series.cover, cleanBase)
        // Title order: the normalized title if it is not blank, then the raw name, then "Series
        // <id>". Example: id 42 with no name gives "Series 42".
        val cleanTitle = TitleCleaner.normalizeTitle(series.name).takeIf { it.isNotBlank() }
            ?: series.name ?: "Series $seriesId"
        // The series id is stored in tmdbId. matchKey combines the cleaned title with the raw
        // release date.
        return SeriesEntity(
            id = "series_${playlistId}_$seriesId",
            playlistId = playlistId,
            name = cleanTitle,
            logo = caUrl,
            groupTitle = groupTitle,
            groupTitles = groupTitles,
            seriesId = seriesId,
            year = series.releaseDate,
            overview = series.plot,
            titleKey = TitleCleaner.buildKey(cleanTitle, series.releaseDate)
        )
    }

    fun mapVodStreamToEntity(
        playlistId: String,
        baseUrl: String,
        username: String,
        password: String,
        stream: XtreamVodStreamDto?,
        groupTitle: String,
        groupTitles: String = ""
    ): MovieEntity? {
        // Same URL scheme as live channels, but under /movie and with a container extension
        // instead of a fixed .ts.
        val streamId = stream?.streamId ?: return null
        val cleanBase = baseUrl.trimEnd('/')
        val extension = stream.containerExtension ?: "mp4"
        val playbackUrl = buildString {
            append("${cleanBase.trim().trimEnd('/')}/movie")
            append("/${URLEncoder.encode(username.trim(), "UTF-8").replace("+", "%20")}")
            append("/${URLEncoder.encode(password.trim(), "UTF-8").replace("+", "%20")}")
            // Only the URL uses the normalized extension; the entity keeps the raw value, or "mp4"
            // when none was sent.
            append("/$streamId.${ContainerExtensions.normalize(extension)}")
        }
        val caUrl = resolveImageUrl(stream.streamIcon, cleanBase)
        // The tmdbId column receives the DTO's imdbId, and a blank string is stored as null.
        val tmdb = stream.imdbId?.takeIf { it.isNotBlank() }
        val cleanName = stream.name ?: "Movie $streamId"
        val releaseDate = ReleaseDateUtils.formatReleaseDate(stream.year, null)
        // matchKey is built from the formatted release date, not from the raw year, so it matches
        // the stored year field.
        return MovieEntity(
            id = "movie_${playlistId}_$streamId",
            playlistId = playlistId,
            name = cleanName,
            logo = caUrl,
            groupTitle = groupTitle,
            groupTitles = groupTitles,
            streamUrl = playbackUrl,
            containerExtension = extension,
            imdbId = tmdb,
            year = releaseDate,
            titleKey = TitleCleaner.buildKey(cleanName, releaseDate)
        )
    }

    fun mapVodStreamsToEntities(
        playlistId: String,
        baseUrl: String,
        username: String,
        password: String,
        streams: List<XtreamVodStreamDto?>,
        categoryMap: Map<String, String>,
        groupTitles: Map<String, String> = emptyMap()
    ): List<MovieEntity> = streams.mapNotNull { vod ->
        val streamId = vod?.streamId
        // A stream with no category id, or one missing from categoryMap, is filed under
        // "Uncategorized".
        val groupTitle = categoryMap[primaryCategoryId(vod?.categoryId, vod?.categoryIds)] ?: "Uncategorized"
        mapVodStreamToEntity(
            playlistId = playlistId,
            baseUrl = baseUrl,
            username = username,
            password = password,
            stream = vod,
            groupTitle = groupTitle,
            groupTitles = streamId?.let { groupTitles[it.toString()] } ?: ""
        )
    }

    /**
     * Entries lacking an id or a non-blank name are dropped, and names are trimmed. If an id
     * repeats, toMap keeps the last name.
     */
    fun mapCategoriesToMap(categories: List<XtreamCategoryDto>): Map<String, String> =
        categories.mapNotNull { category ->
            val id = category.categoryId ?: return@mapNotNull null
            val name = category.categoryName ?: return@mapNotNull null
            if (name.isBlank()) null else id to name.trim()
        }.toMap()

    fun mapEpgListingsToEntities(
        playlistId: String,
        channelEntityId: String?,
        tvgId: String?,
        listings: List<XtreamEpgListingDto?>
    ): List<EpgProgramEntity> = listings.mapNotNull { listing ->
        val startSec = listing?.startTimestamp ?: return@mapNotNull null
        val stopSec = listing.stopTimestamp ?: return@mapNotNull null
        // Server timestamps are in seconds and the entity stores milliseconds, so 1700000000
        // becomes 1700000000000.
        val start = startSec.toLong() * 1000L
        val stop = stopSec.toLong() * 1000L
        // The name-based UUID is deterministic, so refetching the same slot for the same channel
        // produces the same id and replaces the earlier row. A null channel id or tvg id enters
        // the key as the text "null".
        EpgProgramEntity(
            id = UUID.nameUUIDFromBytes("$playlistId|$channelEntityId|$tvgId|$start".toByteArray()).toString(),
            playlistId = playlistId,
            channelId = channelEntityId,
            tvgId = tvgId,
            title = listing.title ?: "Program",
            desc = listing.description,
            startTime = start,
            stopTime = stop
        )
    }

    /**
     * Flattens a season→episodes map, as produced by normalizeEpisodesElement, into one list for
     * the given series entity id.
     */
    fun mapEpisodesToEntities(
        playlistId: String,
        seriesEntityId: String,
        baseUrl: String,
        username: String,
        password: String,
        episodesMap: Map<String, List<XtreamEpisodeDto>>
    ): List<EpisodeEntity> {
        val cleanBase = baseUrl.trimEnd('/')
        val allEpisodes = mutableListOf<EpisodeEntity>()

        episodesMap.forEach { (seasonKey, list) ->
            val seasonNum = seasonKey.toIntOrNull() ?: 1
            list.forEach { episode ->
                val episodeId = episode.id ?: return@forEach
                // Extension order is episode field, then info field, then "mp4".
                val extension = episode.containerExtension
                    ?: episode.info?.containerExtension
                    ?: "mp4"
                val playbackUrl = buildString {
                    append("${cleanBase.trim().trimEnd('/')}/series")
                    append("/${URLEncoder.encode(username.trim(), "UTF-8").replace("+", "%20")}")
                    append("/${URLEncoder.encode(password.trim(), "UTF-8").replace("+", "%20")}")
                    append("/$episodeId.${ContainerExtensions.normalize(extension)}")
                }
                // episode_num may arrive as a JSON number or a string. Anything unparsable becomes
                // 1, so several episodes can share number 1.
                val episodeNumber = when (val epNum = episode.episodeNum) {
                    is Number -> epNum.toInt()
                    is String -> epNum.toIntOrNull() ?: 1
                    else -> 1
                }
                val duration = episode.info?.duration
                val plot = episode.info?.plot
                // The first candidate that resolves to a non-null URL wins. Blank entries resolve
                // to null and are skipped.
                val caUrl = listOf(
                    episode.info?.movieImage,
                    episode.info?.stillPath,
                    episode.info?.coverBig,
                    episode.info?.cover
                ).firstNotNullOfOrNull { resolveImageUrl(it, cleanBase) }

                allEpisodes.add(
                    EpisodeEntity(
                        id = "episode_${playlistId}_$episodeId",
                        playlistId = playlistId,
                        seriesId = seriesEntityId,
                        seasonNumber = seasonNum,
                        episodeNumber = episodeNumber,
                        title = episode.title ?: "Episode $episodeNumber",
                        containerExtension = extension,
                        streamUrl = playbackUrl,
                        duration = duration,
                        plot = plot,
                        imageUrl = caUrl
                    )
                )
            }
        }
        return allEpisodes
    }

    /**
     * A LinkedHashSet keeps first-seen order and drops repeats. The single id comes first, then
     * the array entries or single primitive from ids. Blank values, non-primitive array items and
     * object values are ignored.
     */
    fun allCategoryIds(
        id: String?,
        ids: ApiResponse?
    ): List<String> {
        val ordered = mutableSetOf<String>()
        id?.takeIf { it.isNotBlank() }?.let { ordered.add(it) }
        if (ids != null && ids !is ApiNull) {
            when (ids) {
                is ApiArray -> ids.asList().forEach { elem ->
                    (elem as? ApiPrimitive)?.asString?.takeIf { it.isNotBlank() }?.let { ordered.add(it) }
                }
                is ApiPrimitive -> ids.asString?.takeIf { it.isNotBlank() }?.let { ordered.add(it) }
            }
        }
        return ordered.toList()
    }

    /**
     * Returns null when no id is usable. Callers then miss in categoryMap and fall back to
     * "Uncategorized".
     */
    fun primaryCategoryId(
        id: String?,
        ids: ApiResponse?
    ): String? = allCategoryIds(id, ids).firstOrNull()

    // ── Categories normalization ─────────────────────────────────────────────

    fun normalizeCategoryList(
        el: ApiResponse?,
        gson: JsonConverter
    ): List<XtreamCategoryDto> {
        // The result lists the categories in the order they were first seen, with at most one
        // entry per trimmed id.
        if (el == null || el is ApiNull) return emptyList()

        val byId = LinkedHashMap<String, XtreamCategoryDto>()

        // The first occurrence of an id wins. A missing or blank name falls back to the id itself.
        fun push(id: String?, name: String?) {
            val cleanId = id?.trim()?.takeIf { it.isNotEmpty() } ?: return
            if (cleanId in byId) return
            val cleanName = name?.takeIf { it.isNotBlank() } ?: cleanId
            byId[cleanId] = XtreamCategoryDto(categoryId = cleanId, categoryName = cleanName)
        }

        fun str(element: ApiResponse?): String? = when (element) {
            is ApiPrimitive -> element.asString
            else -> null
        }

        fun feed(element: ApiResponse?) {
            if (element == null || element is ApiNull) return
            when (element) {
                is ApiArray -> {
                    for (item in element.asList()) {
                        when (item) {
                            is ApiObject -> {
                                // Accepts both Xtream key names and generic ones, trying the most
                                // specific key first.
                                val id = str(item["category_id"])
                                    ?: str(item["id"])
                                val name = str(item["category_name"])
                                    ?: str(item["name"])
                                    ?: str(item["title"])
                                push(id, name)
                            }
                            is ApiPrimitive -> {
                                // A bare string or number in the array is used as both the id and
                                // the name.
                                push(item.asString, item.asString)
                            }
                            else -> {}
                        }
                    }
                }
                is ApiObject -> {
                    // Wrapper objects are unwrapped through the first present key among
                    // categories, data and list.
                    val nested = element["categories"]
                        ?: element["data"]
                        ?: element["list"]
                    // A wrapper key holding a primitive does not count, and the object is then
                    // checked as a flat table.
                    if (nested != null && (nested is ApiArray || nested is ApiObject)) {
                        feed(nested)
                        return
                    }
                    // A flat object of id -> name pairs
                    val members = element.asMap()
                    val allValuesPrimitive = members.values.all { it is ApiPrimitive }
                    val allKeysNumeric = members.keys.all { numericKeyRegex.matches(it) }
                    // A flat object is accepted only if every value is primitive and it has 3 or
                    // more entries, or all its keys are numeric. {"1":"News","2":"Sports"} passes;
                    // {"a":"x","b":"y"} is ignored.
                    if (allValuesPrimitive && members.size > 0 && (members.size >= 3 || allKeysNumeric)) {
                        for ((k, v) in members) {
                            push(k, (v as? ApiPrimitive)?.asString)
                        }
                    }
                }
                else -> {}
            }
        }

        feed(el)
        return byId.values.toList()
    }

    /**
     * Normaliza stream icon URLs que pueden venir vacías, relativas o con distintos esquemes.
     */
    private fun resolveImageUrl(rawUrl: String?, baseUrl: String): String? {
        // Returns null for null or blank input, so callers can chain fallbacks.
        val url = rawUrl?.trim()
        if (url.isNullOrBlank()) return null

        return when {
            url.startsWith("http://") -> url
            url.startsWith("https://") -> url
            url.startsWith("//") -> "https:$url"
            else -> {
                val base = baseUrl.trimEnd('/')
                val path = url.trimStart('/')
                "$base/$path"
            }
        }
    }

    // ── Payload introspection (episodes) ─────────────────────────────────────

    fun normalizeEpisodesElement(
        el: ApiResponse?,
        gson: JsonConverter
    ): Map<String, List<XtreamEpisodeDto>> {
        // Always returns season key → non-empty episode list. Seasons with no decodable episodes
        // are omitted.
        if (el == null || el is ApiNull) return emptyMap()

        // Elements that fail to decode are skipped
        val decodeEpisode: (ApiResponse) -> XtreamEpisodeDto? = { element ->
            runCatching { gson.fromJson(element, XtreamEpisodeDto::class.java) }.getOrNull()
        }

        fun decodeEpisodes(list: List<ApiResponse>): List<XtreamEpisodeDto> =
            list.mapNotNull { decodeEpisode(it) }

        // A numeric season is printed as an integer, so 2.0 becomes "2". A blank or missing season
        // uses the supplied default.
        fun seasonKey(dto: XtreamEpisodeDto, default: String): String =
            when (val s = dto.season) {
                is Number -> s.toInt().toString()
                is String -> s.takeIf { it.isNotBlank() } ?: default
                else -> default
            }

        // The object shape is read as season key → array of episodes. Non-array values are
        // ignored.
        return when (el) {
            is ApiObject -> el.asMap()
                .mapNotNull { (k, v) ->
                    if (v is ApiArray) {
                        val episodes = decodeEpisodes(v.asList())
                        if (episodes.isEmpty()) null else k to episodes
                    } else null
                }
                .toMap()
            is ApiArray -> {
                val items = el.asList()
                if (items.isEmpty()) return emptyMap()
                // The first item decides the layout: either an array of per-season arrays or a
                // flat array of episodes.
                when (items[0]) {
                    is ApiArray -> items
                        .mapIndexedNotNull { idx, inner ->
                            if (inner is ApiArray) {
                                val episodes = decodeEpisodes(inner.asList())
                                if (episodes.isEmpty()) null else {
                                    // For nested arrays the season comes from the first episode.
                                    // Otherwise the 1-based position is used, so the second inner
                                    // array without a season becomes "2". Duplicate keys keep the
                                    // later list.
                                    val key = seasonKey(episodes[0], "${idx + 1}")
                                    key to episodes
                                }
                            } else null
                        }
                        .toMap()
                    else -> decodeEpisodes(items)
                        .groupBy { seasonKey(it, "1") }
                }
            }
            else -> emptyMap()
        }
    }

    // ── Rating parsing ───────────────────────────────────────────────────────

    /**
     * Parsea campos de rating de Xtream:
     * - `rating` se acepta directamente si está en el rango (0, 10].
     * - `rating_5based` se acepta en el rango (0, 10]; si es <= 5 se multiplica por 2.
     */
    fun parseXtreamRating(rawRating: Any?, rawRating5Based: Any? = null): String? {
        // Accepts a JSON number or a numeric string. Any other type counts as absent.
        val ratingValue = when (rawRating) {
            is Number -> rawRating.toDouble()
            is String -> RatingFormatter.parseDouble(rawRating)
            else -> null
        }

        // Locale.US forces a dot decimal separator. 8 becomes "8.0", and values of 0 or below, or
        // above 10, fall through to rating_5based.
        if (ratingValue != null && ratingValue > 0 && ratingValue <= 10.0) {
            return buildString {
                append(String.format(Locale.US, "%.1f", ratingValue))
            }
        }

        val rating5Value = when (rawRating5Based) {
            is Number -> rawRating5Based.toDouble()
            is String -> RatingFormatter.parseDouble(rawRating5Based)
            else -> null
        }

        if (rating5Value != null && rating5Value > 0 && rating5Value <= 10.0) {
            // Values up to 5 are treated as five-point and doubled, so 3.7 becomes "7.4"; 7.5
            // stays "7.5".
            val normalizedRating = if (rating5Value <= 5.0) rating5Value * 2 else rating5Value
            return buildString {
                append(String.format(Locale.US, "%.1f", normalizedRating))
            }
        }

        // Returns null when neither field yields a value in (0, 10].
        return null
    }
}

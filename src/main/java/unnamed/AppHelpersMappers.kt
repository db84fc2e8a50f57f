/*
 * Written from its callers: the entity-to-domain mappers of the AppHelpers grab-bag
 * (TransformingCollector and ContentSuspendLambda call AppHelpers.toPlaylist / toChannel /
 * toEpgProgram / toMovie / toSeries). They copy the Room row's fields into the domain model;
 * PlaylistEntity.type holds a PlaylistType name. Written as extensions on the AppHelpers object so
 * that the keys file stays as its owner wrote it; Kotlin calls them as AppHelpers.toX(entity).
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import com.obdadex.iptvstream.domain.model.Series

/**
 * The AppHelpers receiver is never read, so the result depends only on entity.
 * PlaylistType.valueOf matches the stored text exactly, case included, and throws
 * IllegalArgumentException when no constant has that name, so a row whose type was written in
 * another case fails here rather than mapping to some default.
 */
fun AppHelpers.toPlaylist(entity: PlaylistEntity): Playlist = Playlist(
    id = entity.id,
    name = entity.name,
    type = PlaylistType.valueOf(entity.type),
    url = entity.url,
    username = entity.username,
    password = entity.password,
    epgUrl = entity.epgUrl,
    createdAt = entity.createdAt,
    updatedAt = entity.updatedAt,
    isActive = entity.isActive
)

/**
 * Each value goes across by name with no conversion, so the nullability and units of fields such
 * as lastWatchedAt, archiveDays, archiveHours and catchupFromMs are whatever the entity holds; a
 * type change on either side must be made on both.
 */
fun AppHelpers.toChannel(entity: ChannelEntity): Channel = Channel(
    id = entity.id,
    playlistId = entity.playlistId,
    name = entity.name,
    logo = entity.logo,
    groupTitle = entity.groupTitle,
    streamUrl = entity.streamUrl,
    tvgId = entity.tvgId,
    tvgName = entity.tvgName,
    channelNumber = entity.channelNumber,
    customOrder = entity.customOrder,
    isFavorite = entity.isFavorite,
    lastWatchedAt = entity.lastWatchedAt,
    catchupType = entity.catchupType,
    archiveDays = entity.archiveDays,
    archiveHours = entity.archiveHours,
    catchupFromMs = entity.catchupFromMs
)

/**
 * The entity's playlistId is not passed on, so an EpgProgram built here cannot tell which playlist
 * it came from; startTime and stopTime keep the entity's values unchanged.
 */
fun AppHelpers.toEpgProgram(entity: EpgProgramEntity): EpgProgram = EpgProgram(
    id = entity.id,
    channelId = entity.channelId,
    tvgId = entity.tvgId,
    title = entity.title,
    desc = entity.desc,
    startTime = entity.startTime,
    stopTime = entity.stopTime,
    category = entity.category
)

/**
 * Field for field like toChannel; rating, year, runtime and imdbId reach the Movie as stored, with
 * no parsing or fallback applied here.
 */
fun AppHelpers.toMovie(entity: MovieEntity): Movie = Movie(
    id = entity.id,
    playlistId = entity.playlistId,
    name = entity.name,
    logo = entity.logo,
    groupTitle = entity.groupTitle,
    streamUrl = entity.streamUrl,
    containerExtension = entity.containerExtension,
    rating = entity.rating,
    year = entity.year,
    description = entity.description,
    isFavorite = entity.isFavorite,
    lastWatchedAt = entity.lastWatchedAt,
    runtime = entity.runtime,
    imdbId = entity.imdbId,
    backdropUrl = entity.backdropUrl,
    originalTitle = entity.originalTitle
)

/**
 * seriesId is carried next to id because the two are separate fields in both types, and overview
 * keeps its name on both sides.
 */
fun AppHelpers.toSeries(entity: SeriesEntity): Series = Series(
    id = entity.id,
    playlistId = entity.playlistId,
    name = entity.name,
    logo = entity.logo,
    groupTitle = entity.groupTitle,
    seriesId = entity.seriesId,
    rating = entity.rating,
    year = entity.year,
    overview = entity.overview,
    isFavorite = entity.isFavorite,
    lastWatchedAt = entity.lastWatchedAt,
    backdropUrl = entity.backdropUrl
)

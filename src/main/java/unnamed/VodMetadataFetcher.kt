/*
 * Refreshes the cached details of one Xtream VOD title. It looks up the playlist and returns early
 * when the playlist is not Xtream, or when the cached movie already has a stream URL and a
 * description and was synced within the cache TTL. Otherwise it calls getVodInfo and merges the
 * server fields into the stored movie row, keeping the old value wherever the new one is blank or
 * a placeholder. When a director, genre, cast, TMDB id or IMDb id is present, it also creates or
 * updates a separate metadata record under cacheKey. It then writes a sync timestamp and wraps the
 * outcome in a Result, rethrowing coroutine cancellation.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

suspend fun fetchVodMetadata(
        vodId: Int,
        repository: IptvRepositoryImpl,
        playlistId: String,
        cacheKey: String
): Result<Unit> {
    // A missing playlist is the only failure returned before the try block, so an exception thrown
    // by this lookup propagates instead of becoming Result.failure.
    val playlist = repository.playlistDao.findPlaylist(playlistId)
            ?: return Result.failure(IllegalArgumentException("Playlist not found"))
    // Only XTREAM playlists are enriched. Any other type succeeds at once without touching the
    // caches or the sync timestamp.
    if (playlist.type != "XTREAM") {
        return Result.success(Unit)
    }

    // startTime is read once and reused for the freshness check, so the cache age is measured from
    // the moment this call began.
    val startTime = System.currentTimeMillis()
    return try {
        // Skip the network call while the cached movie is complete and still fresh
        val existingMovie = repository.movieDao.findMovie(cacheKey)
        if (existingMovie != null &&
                        !existingMovie.streamUrl.isNullOrBlank() &&
                        !existingMovie.description.isNullOrBlank()
        ) {
            // Example: with a TTL of 3,600,000 ms and a last sync 1,000,000 ms before startTime,
            // the difference is below the TTL and the call returns without a network request.
            val timeSinceSync = startTime - repository.getLastSyncTime(cacheKey)
            if (timeSinceSync < repository.cacheTtlMs) {
                return Result.success(Unit)
            }
        }

        var baseUrl = playlist.url ?: ""
        baseUrl = baseUrl.trimEnd('/')
        if (!baseUrl.endsWith("player_api.php")) {
            baseUrl += "/player_api.php"
        }

        val response =
                repository.xtreamApi.getVodInfo(
                        baseUrl,
                        playlist.username ?: "",
                        playlist.password ?: "",
                        vodId
                )

        val infoRating = response.info?.rating
        System.currentTimeMillis()
        Objects.toString(infoRating)

        response.info?.let { info ->
            val movie = repository.movieDao.findMovie(cacheKey) ?: return@let

            // Tries plot first, then the server description, then the stored description, skipping
            // blank and "N/A" values. The outer filter also drops "No plot overview available.",
            // so the result can be null.
            val enrichedDescription =
                    ((info.plot?.takeIf { !it.isNullOrBlank() && !it.equals("N/A", ignoreCase = true) }
                                            ?: info.description?.takeIf {
                                                !it.isNullOrBlank() && !it.equals("N/A", ignoreCase = true)
                                            }
                                                    ?: movie.description)
                                    ?.takeIf {
                                        !it.isNullOrBlank() &&
                                                !it.equals("N/A", ignoreCase = true) &&
                                                !it.equals("No plot overview available.", ignoreCase = true)
                                    })
            // The logo is chosen in this order: coverBig, then movieImage, then the stored logo.
            val updatedLogo =
                    if (!info.coverBig.isNullOrBlank()) info.coverBig
                    else if (!info.movieImage.isNullOrBlank()) info.movieImage else movie.logo

            val rawBackdrop = info.backdropPath
            // backdropPath can arrive as a list or a string. Only the first list entry is used,
            // and any other shape yields null, so the stored backdrop is kept.
            val backdropUrl =
                    when (rawBackdrop) {
                        is List<*> -> {
                            val url = rawBackdrop.firstOrNull()?.toString()
                            if (!url.isNullOrBlank()) url else null
                        }
                        is String -> {
                            val url = rawBackdrop
                            if (!url.isNullOrBlank()) url else null
                        }
                        else -> {
                            null
                        }
                    }

            val updatedRating = RatingFormatter.formatRating(info.rating?.toString()) ?: RatingFormatter.formatRating(movie.rating)
            // If neither the enriched nor the stored description passes the placeholder filter,
            // the description is saved as null.
            val resolvedDescription =
                    enrichedDescription?.takeIf {
                        !it.isNullOrBlank() &&
                                !it.equals("N/A", ignoreCase = true) &&
                                !it.equals("No plot overview available.", ignoreCase = true)
                    }
                            ?: movie.description?.takeIf {
                                !it.isNullOrBlank() &&
                                        !it.equals("N/A", ignoreCase = true) &&
                                        !it.equals("No plot overview available.", ignoreCase = true)
                            }

            val updatedMovie =
                    movie.copy(
                            rating = updatedRating,
                            description = resolvedDescription,
                            logo = updatedLogo,
                            name = info.name?.takeIf { !it.isNullOrBlank() } ?: movie.name,
                            year =
                                    ReleaseDateUtils.formatReleaseDate(
                                            info.releaseDate?.takeIf { !it.isNullOrBlank() }
                                                    ?: info.releaseDateAlt?.takeIf {
                                                        !it.isNullOrBlank()
                                                    },
                                            null
                                    )
                                            ?: movie.year?.takeIf {
                                                !it.isNullOrBlank() &&
                                                        it !=
                                                                ReleaseDateUtils.keyPart(null, 
                                                                        movie.name
                                                                )
                                            },
                            runtime =
                                    (info.durationSecs?.toInt()?.takeIf { it > 0 }?.let {
                                                    it / 60
                                            })
                                            ?: movie.runtime,
                            backdropUrl = backdropUrl ?: movie.backdropUrl,
                            imdbId = info.imdbId?.takeIf { !it.isNullOrBlank() } ?: movie.imdbId,
                            originalTitle =
                                    info.originalName?.takeIf { !it.isNullOrBlank() }
                                            ?: movie.originalTitle
                    )
            repository.movieDao.saveAll(listOf(updatedMovie))

            val directorVal = info.director?.takeIf { !it.isBlank() }
            val genreVal = info.genre?.takeIf { !it.isBlank() }
            val castVal = info.cast?.trim()?.takeIf { !it.isBlank() }
            val rawTmdbId = info.tmdbId
            // tmdbId can be a number or a string. The string "123.0" is parsed as a double and
            // truncated to 123, and anything unparseable becomes 0, which the checks below treat
            // as absent.
            val tmdbIdInt =
                    when (rawTmdbId) {
                        is Number -> {
                            val num = rawTmdbId
                            num.toInt()
                        }
                        is String -> {
                            val str = rawTmdbId
                            str.trim().toDoubleOrNull()?.toInt()
                        }
                        else -> {
                            null
                        }
                    }
                            ?: 0
            val imdbVal = info.imdbId?.takeIf { !it.isBlank() }

            // Only touch the metadata cache when the server returned something worth storing
            if (directorVal != null ||
                            genreVal != null ||
                            castVal != null ||
                            tmdbIdInt > 0 ||
                            imdbVal != null
            ) {
                // An existing record is updated in place; otherwise a new entity keyed by cacheKey
                // is started. Either way, each field falls back to existingMeta when the server
                // value is blank.
                val existingMeta = repository.database.metadataDao().getByContentId(cacheKey)
                // The language comes from the first value emitted by appSettings.forceMaxQuality,
                // so this suspends until that flow emits.
                val formattedGenres =
                        GenreMatcher.formatGenres(
                                info.genre ?: "",
                                repository.appSettings.forceMaxQuality.first().language
                        )
                val newIsMeta =
                        if (existingMeta != null) existingMeta
                        else ContentMetadataEntity(contentId = cacheKey)
                val updatedCast = castVal ?: existingMeta?.cast ?: ""
                val updatedDirector =
                        info.director?.takeIf { !it.isBlank() }
                                ?: existingMeta?.director ?: ""
                val metadata =
                        newIsMeta.copy(
                                releaseYear =
                                        updatedMovie.year?.takeIf { !it.isNullOrBlank() }
                                                ?: existingMeta?.releaseYear ?: "",
                                genres =
                                        if (!existingMeta?.genres.isNullOrBlank())
                                                existingMeta?.genres.orEmpty()
                                        else formattedGenres,
                                tmdbId =
                                        if (tmdbIdInt > 0) tmdbIdInt
                                        else existingMeta?.tmdbId ?: 0,
                                imdbId =
                                        info.imdbId?.takeIf { !it.isBlank() } ?: existingMeta?.imdbId,
                                cast = updatedCast,
                                director = updatedDirector
                        )
                repository.database.metadataDao().upsert(metadata)
            }
        }

        // This is reached on every successful path past the freshness check, including when
        // response.info is null or the movie row is missing. The early fresh-cache return does not
        // update it.
        repository.saveTimestamp(System.currentTimeMillis(), cacheKey)
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of being reported
        // as Result.failure.
        throw e
    } catch (e: Exception) {
        System.currentTimeMillis()
        // Any other exception from the network call or the DAO writes is returned as a failure,
        // and no timestamp is saved.
        Result.failure(e)
    }
}

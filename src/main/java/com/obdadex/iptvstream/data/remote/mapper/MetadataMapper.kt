/*
 * Turns TMDB search items and detail responses into ContentMetadataEntity rows keyed by the
 * caller's content id. Both mappers use the same rules: the title falls back from title to name to
 * empty, and the year falls back from release_date to first_air_date to empty. They differ only in
 * the IMDb id, which the caller passes for items but which is read from the detail DTO itself.
 */
package com.obdadex.iptvstream.data.remote.mapper

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.remote.tmdb.TmdbDetailDto
import com.obdadex.iptvstream.data.remote.tmdb.TmdbItemDto
import unnamed.RatingFormatter

object MetadataMapper {

    /**
     * The IMDb rating only comes from the caller's text, reformatted by RatingFormatter, and never
     * from TMDB fields.
     */
    private fun imdbRatingFallback(rating: String?): String? = RatingFormatter.format(rating)

    fun mapToEntity(contentId: String, itemDto: TmdbItemDto, imdbId: String? = null, imdbRatingStr: String? = null): ContentMetadataEntity {
        val title = itemDto.title ?: itemDto.name ?: ""
        // A vote_average of 0 or below, for example -1.5, is stored as 0f.
        val rating = if (itemDto.vote_average > 0) itemDto.vote_average else 0f
        val imdb = imdbRatingFallback(imdbRatingStr)
        val tmdbId = itemDto.id
        return ContentMetadataEntity(
            contentId = contentId,
            tmdbId = tmdbId,
            title = title,
            tmdbRating = rating,
            imdbRating = imdb,
            overview = itemDto.overview ?: "",
            posterPath = itemDto.poster_path?.let { "https://image.tmdb.org/t/p/w500$it" } ?: "",
            backdropPath = itemDto.backdrop_path?.let { "https://image.tmdb.org/t/p/w1280$it" } ?: "",
            releaseYear = itemDto.release_date ?: itemDto.first_air_date ?: "",
            imdbId = imdbId,
            cachedAt = System.currentTimeMillis()
        )
    }

    fun mapDetailToEntity(contentId: String, detailDto: TmdbDetailDto, imdbRatingStr: String? = null): ContentMetadataEntity {
        val title = detailDto.title ?: detailDto.name ?: ""
        val rating = if (detailDto.vote_average > 0) detailDto.vote_average else 0f
        val imdbId = detailDto.imdb_id
        val imdb = imdbRatingFallback(imdbRatingStr)
        val tmdbId = detailDto.id
        return ContentMetadataEntity(
            contentId = contentId,
            tmdbId = tmdbId,
            title = title,
            tmdbRating = rating,
            imdbRating = imdb,
            overview = detailDto.overview ?: "",
            posterPath = detailDto.poster_path?.let { "https://image.tmdb.org/t/p/w500$it" } ?: "",
            backdropPath = detailDto.backdrop_path?.let { "https://image.tmdb.org/t/p/w1280$it" } ?: "",
            releaseYear = detailDto.release_date ?: detailDto.first_air_date ?: "",
            imdbId = imdbId,
            cachedAt = System.currentTimeMillis()
        )
    }
}

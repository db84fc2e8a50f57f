/*
 * Written from its caller (TmdbDetailDto.content_ratings): a TV show's age ratings per country,
 * as TMDB appends them to a TV detail.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbContentRatingsDto(
    val results: List<TmdbContentRatingDto> = emptyList(),
)

@Keep
data class TmdbContentRatingDto(
    val iso_3166_1: String = "",
    val rating: String = "",
)

/*
 * Written from its callers (MetadataMapper, MetadataFetcher, RatingEnricher, the search and
 * find responses): one movie or TV result of a TMDB search, find or multi-search. Movies carry
 * title/release_date, TV shows name/first_air_date, so both pairs are nullable.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbItemDto(
    val id: Int = 0,
    val title: String? = null,
    val name: String? = null,
    val original_title: String? = null,
    val original_name: String? = null,
    val overview: String? = null,
    val poster_path: String? = null,
    val backdrop_path: String? = null,
    val release_date: String? = null,
    val first_air_date: String? = null,
    val vote_average: Float = 0f,
    val vote_count: Int = 0,
    val genre_ids: List<Int>? = null,
)

package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

/**
 * TMDB person credit — one film or TV show in a person's filmography.
 */
@Keep
data class TmdbPersonCreditDto(
    val id: Int = 0,
    val media_type: String = "",
    val title: String? = null,
    val name: String? = null,
    val original_title: String? = null,
    val original_name: String? = null,
    val release_date: String? = null,
    val first_air_date: String? = null,
    val job: String? = null,
    val character: String? = null,
    val genre_ids: List<Int>? = null,
    val poster_path: String? = null,
    val popularity: Double = 0.0
)

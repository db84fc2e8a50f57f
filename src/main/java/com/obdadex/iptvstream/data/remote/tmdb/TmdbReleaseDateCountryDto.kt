/*
 * Groups one country's release entries, keyed by its ISO 3166-1 code.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbReleaseDateCountryDto(
    val iso_3166_1: String = "",
    val release_dates: List<TmdbReleaseDateEntryDto> = emptyList()
)

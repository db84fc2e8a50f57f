package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

/**
 * TMDB release dates — carries each country's certification.
 */
@Keep
data class TmdbReleaseDatesDto(
    val results: List<TmdbReleaseDateCountryDto> = emptyList()
)

/*
 * Splits a person's filmography into cast and crew credits, each list defaulting to empty.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbPersonCreditsDto(
    val cast: List<TmdbPersonCreditDto> = emptyList(),
    val crew: List<TmdbPersonCreditDto> = emptyList()
)

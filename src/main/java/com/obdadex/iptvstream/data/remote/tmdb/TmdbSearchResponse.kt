package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

/** TMDB search response. */
@Keep
data class TmdbSearchResponse(
    val results: List<TmdbItemDto> = emptyList()
)

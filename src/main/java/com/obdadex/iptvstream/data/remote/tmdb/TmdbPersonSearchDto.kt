/*
 * Wraps the people matched by a search; the list defaults to empty.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbPersonSearchDto(
    val results: List<TmdbPersonDto> = emptyList()
)

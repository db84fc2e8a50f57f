/*
 * Holds one release's certification, an empty string unless a value is supplied.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbReleaseDateEntryDto(
    val certification: String = ""
)

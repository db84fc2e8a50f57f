package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

/** TMDB person search result. */
@Keep
data class TmdbPersonDto(
    val id: Int = 0,
    val name: String = "",
    val profile_path: String? = null,
    val known_for_department: String? = null
)

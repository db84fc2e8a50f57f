/*
 * Carries a single genre name, which defaults to an empty string.
 */
package com.obdadex.iptvstream.data.remote.tmdb

data class TmdbGenreDto(
    val name: String = ""
)

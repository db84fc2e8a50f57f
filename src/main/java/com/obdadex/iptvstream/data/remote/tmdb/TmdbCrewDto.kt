/*
 * Holds one crew or creator entry; every field has a default.
 */
package com.obdadex.iptvstream.data.remote.tmdb

data class TmdbCrewDto(
    val id: Int = 0,
    val name: String = "",
    val job: String = "",
    val profile_path: String? = null
)

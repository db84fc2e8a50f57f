/*
 * Describes one season episode; only the episode number is non-nullable and defaults to zero.
 */
package com.obdadex.iptvstream.data.remote.tmdb

data class TmdbSeasonEpisodeDto(
    val episode_number: Int = 0,
    val still_path: String? = null,
    val name: String? = null,
    val overview: String? = null
)

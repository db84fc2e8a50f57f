/*
 * Carries one season's episode list, defaulting to an empty list.
 */
package com.obdadex.iptvstream.data.remote.tmdb

data class TmdbSeasonDto(
    val episodes: List<TmdbSeasonEpisodeDto> = emptyList()
)

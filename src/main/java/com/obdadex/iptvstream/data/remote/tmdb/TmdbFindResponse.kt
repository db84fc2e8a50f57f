/*
 * Splits lookup matches into movie and TV lists, both empty by default.
 */
package com.obdadex.iptvstream.data.remote.tmdb

data class TmdbFindResponse(
    val movie_results: List<TmdbItemDto> = emptyList(),
    val tv_results: List<TmdbItemDto> = emptyList()
)

/*
 * Wraps an optional IMDb identifier, which defaults to null.
 */
package com.obdadex.iptvstream.data.remote.tmdb

data class TmdbExternalIdsDto(
    val imdb_id: String? = null
)

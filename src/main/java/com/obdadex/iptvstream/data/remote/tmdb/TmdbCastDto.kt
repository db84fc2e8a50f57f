/*
 * Written from its callers (MetadataFetcher, the cast/person lookup): one cast member of a TMDB
 * credits block; order is the billing position.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbCastDto(
    val id: Int = 0,
    val name: String = "",
    val character: String? = null,
    val profile_path: String? = null,
    val order: Int = 0,
)

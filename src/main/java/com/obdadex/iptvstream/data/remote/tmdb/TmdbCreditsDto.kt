/*
 * Written from its callers (TmdbDetailDto, MetadataFetcher, the cast/person lookup): the credits
 * appended to a TMDB movie or TV detail.
 */
package com.obdadex.iptvstream.data.remote.tmdb

import androidx.annotation.Keep

@Keep
data class TmdbCreditsDto(
    val cast: List<TmdbCastDto> = emptyList(),
    val crew: List<TmdbCrewDto> = emptyList(),
)

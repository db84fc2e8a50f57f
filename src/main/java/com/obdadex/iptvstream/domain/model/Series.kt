/*
 * Written from its callers: a series of a playlist as the app shows it. Mirrors SeriesEntity
 * (seriesId is the provider's numeric series id, 0 when unknown); sourcePid, externalSeriesIds and
 * addedAt describe the virtual "vodsyn_" series regrouped from episode-like movie rows.
 */
package com.obdadex.iptvstream.domain.model

data class Series(
    val id: String,
    val playlistId: String,
    val name: String,
    val logo: String? = null,
    val groupTitle: String = "",
    val seriesId: Int = 0,
    val rating: String? = null,
    val year: String? = null,
    val overview: String? = null,
    val isFavorite: Boolean = false,
    val lastWatchedAt: Long? = null,
    val backdropUrl: String? = null,
    val sourcePid: String? = null,
    val externalSeriesIds: String? = null,
    val addedAt: Long? = null
)

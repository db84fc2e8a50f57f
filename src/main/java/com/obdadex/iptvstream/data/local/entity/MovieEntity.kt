/*
 * Holds one movie entry linked to its playlist through playlistId, with optional metadata left
 * null when absent.
 */
package com.obdadex.iptvstream.data.local.entity

import java.util.UUID

/**
 * Omitting id gives each new instance a random UUID; titleKey and groupTitles default to empty
 * strings, not null.
 */
data class MovieEntity(
    val id: String = UUID.randomUUID().toString(),
    val playlistId: String,
    val name: String,
    val logo: String? = null,
    val groupTitle: String,
    val streamUrl: String,
    val containerExtension: String? = null,
    val rating: String? = null,
    val year: String? = null,
    val description: String? = null,
    val isFavorite: Boolean = false,
    val lastWatchedAt: Long? = null,
    val runtime: Int? = null,
    val imdbId: String? = null,
    val backdropUrl: String? = null,
    val originalTitle: String? = null,
    val titleKey: String = "",
    val groupTitles: String = ""
)

/*
 * Stores one series episode with its season and episode numbers, stream URL and optional metadata,
 * linked to a playlist and series by id.
 */
package com.obdadex.iptvstream.data.local.entity

import java.util.UUID

/**
 * Leaving out the id argument gives each new instance a fresh random UUID.
 */
data class EpisodeEntity(
    val id: String = UUID.randomUUID().toString(),
    val playlistId: String,
    val seriesId: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val title: String,
    val containerExtension: String? = null,
    val streamUrl: String,
    val duration: String? = null,
    val plot: String? = null,
    val imageUrl: String? = null,
    val titleLang: String? = null,
    val plotLang: String? = null,
    val rating: String? = null,
    val playbackPosition: Long = 0L
)

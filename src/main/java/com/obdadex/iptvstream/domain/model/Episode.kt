/*
 * Describes one episode of a series in a playlist: season and episode numbers, stream URL,
 * optional metadata, and a saved playback position that starts at zero.
 */
package com.obdadex.iptvstream.domain.model

data class Episode(
    val id: String,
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
    val rating: String? = null,
    val playbackPosition: Long = 0
)

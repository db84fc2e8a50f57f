/*
 * Records one playback history item, with position and duration kept as doubles that both default
 * to 0.0.
 */
package com.obdadex.iptvstream.data.remote.account

/**
 * Text fields default to empty strings, while ids and track keys default to null, so they can be
 * left unset.
 */
data class CloudHistoryEntry(
    val url: String = "",
    val title: String = "",
    val logo: String = "",
    val kind: String = "",
    val pos: Double = 0.0,
    val dur: Double = 0.0,
    val at: Long = 0L,
    val contentId: String? = null,
    val playlistId: String? = null,
    val seriesId: String? = null,
    val epId: String? = null,
    val audioTrackKey: String? = null,
    val subtitleTrackKey: String? = null,
    val removed: Boolean = false,
)

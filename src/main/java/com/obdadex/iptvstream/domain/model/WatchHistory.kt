/*
 * Written from its callers: one watched item of a profile with its resume position and duration
 * in milliseconds. Mirrors WatchHistoryEntity with the content type as a ContentType.
 */
package com.obdadex.iptvstream.domain.model

data class WatchHistory(
    val id: String,
    val profileId: String = "",
    val playlistId: String,
    val contentId: String,
    val contentType: ContentType,
    val title: String,
    val logo: String? = null,
    val streamUrl: String,
    val timestamp: Long = System.currentTimeMillis(),
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val audioTrackKey: String? = null,
    val subtitleTrackKey: String? = null
)

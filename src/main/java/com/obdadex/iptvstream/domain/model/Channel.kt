/*
 * Holds one stream entry from a playlist with its display, grouping and ordering fields, favorite
 * and last-watched state, and catch-up archive settings; optional fields default to null or zero.
 */
package com.obdadex.iptvstream.domain.model

data class Channel(
    val id: String,
    val playlistId: String,
    val name: String,
    val logo: String? = null,
    val groupTitle: String,
    val streamUrl: String,
    val tvgId: String? = null,
    val tvgName: String? = null,
    val channelNumber: Int = 0,
    val customOrder: Int? = null,
    val isFavorite: Boolean = false,
    val lastWatchedAt: Long? = null,
    val catchupType: String? = null,
    val archiveDays: Int = 0,
    val archiveHours: Int = 0,
    val catchupFromMs: Long = 0L
)

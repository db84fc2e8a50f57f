/*
 * Written from its callers: one playlist source as the app works with it. url holds the M3U
 * address (or the picked file's content URI) and, for Xtream, the server address; username and
 * password are the Xtream login. Mirrors PlaylistEntity with the type as a PlaylistType.
 */
package com.obdadex.iptvstream.domain.model

import java.util.UUID

data class Playlist(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val type: PlaylistType,
    val url: String? = null,
    val username: String? = null,
    val password: String? = null,
    val epgUrl: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isActive: Boolean = false
)

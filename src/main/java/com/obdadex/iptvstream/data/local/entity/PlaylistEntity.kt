/*
 * Describes a playlist source with an optional URL, credentials and EPG address.
 */
package com.obdadex.iptvstream.data.local.entity

import java.util.UUID

/**
 * Both timestamps default to the construction time in epoch milliseconds, and isActive starts
 * false.
 */
data class PlaylistEntity(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val type: String,
    val url: String? = null,
    val username: String? = null,
    val password: String? = null,
    val epgUrl: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isActive: Boolean = false
)

/*
 * Records one favourite stream for a profile and playlist, with a type string and the time it was
 * added.
 */
package com.obdadex.iptvstream.data.local.entity

import java.util.UUID

data class FavoriteEntity(
    val id: String = UUID.randomUUID().toString(),
    val profileId: String = "",
    val playlistId: String,
    val streamId: String,
    val type: String,
    val addedAt: Long = System.currentTimeMillis()
)
